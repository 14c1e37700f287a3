/*
 * Reactive data-access contract: each lookup, query, create or delete-by-key returns one Mono
 * result.
 */
package inc.chaos.ally.mono.dao;

import inc.chaos.result.EditResult;
import inc.chaos.result.QueryResult;

import reactor.core.publisher.Mono;

public interface MonoDao<K, V, F> {
    Mono<V> get(K key);
    Mono<V> load(F filter);
    Mono<QueryResult> find(F filter);
    Mono<EditResult<K>>create(V entry);
    Mono<EditResult<K>>deleteKey(K key);
}
