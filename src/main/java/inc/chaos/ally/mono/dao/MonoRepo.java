/*
 * Implements MonoDao by sending reads to a MonoReader and writes to a MonoWriter, wrapping each
 * key the writer emits in an EditResult.
 */
package inc.chaos.ally.mono.dao;

import inc.chaos.result.EditResult;
import inc.chaos.result.QueryResult;

import reactor.core.publisher.Mono;

public class MonoRepo<K, V, F> implements MonoDao<K, V, F> {
    private final MonoReader<K, V, F> reader;
    private final MonoWriter<K, V, F> writer;

    public MonoRepo(MonoReader<K, V, F> reader, MonoWriter<K, V, F> writer) {
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public Mono<V> get(K key) {
        return reader.get(key);
    }

    @Override
    public Mono<V> load(F filter) {
        return reader.load(filter);
    }

    @Override
    public Mono<QueryResult> find(F filter) {
        // The reader's typed QueryResult is cast to the raw type that MonoDao declares.
        return reader.query(filter).cast(QueryResult.class);
    }

    @Override
    public Mono<EditResult<K>> create(V entry) {
        return writer.create(entry).map(EditResult::new);
    }

    @Override
    public Mono<EditResult<K>> deleteKey(K key) {
        // The writer deletes by entry, so the entry is fetched first; an empty get completes empty
        // without calling the writer.
        return reader.get(key).flatMap(writer::deleteKey).map(EditResult::new);
    }
}
