/*
 * Write contract whose create and delete each return a Mono of K.
 */
package inc.chaos.ally.mono.dao;

import reactor.core.publisher.Mono;

public interface MonoWriter<K, V, F> {
    Mono<K>create(V entry);
    Mono<K>deleteKey(V entry);
}
