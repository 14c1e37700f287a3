/*
 * Read-side contract: each lookup by key or filter yields one Mono holding an entry, list, count,
 * map, query result or info map.
 */
package inc.chaos.ally.mono.dao;

import inc.chaos.result.QueryResult;

import java.util.List;
import java.util.Map;

import reactor.core.publisher.Mono;

public interface MonoReader<K, V, F> {
    Mono<List<V>>find(F filter);
    Mono<V>get(K key);
    Mono<Long>count(F filter);
    Mono<V>load(F filter);
    Mono<Map<K, V>>map(F filter);
    Mono<QueryResult<V>>query(F filter);
    Mono<Map<String, Object>>getInfo();
}
