/*
 * Exercises MonoRepo over an in-memory store that serves as both its reader and writer; the
 * constructor seeds three entries, then each test reads or deletes through the repo and checks the
 * results or the map itself.
 */
package inc.chaos.ally.mono.dao;

import static org.junit.Assert.*;

import inc.chaos.result.QueryResult;
import java.util.*;
import java.util.stream.Collectors;
import org.junit.Test;
import reactor.core.publisher.Mono;

public class MonoRepoTest {
    /** A caller's reader and writer: entries in a map, filtered by prefix. */
    static class Store implements MonoReader<Integer, String, String>, MonoWriter<Integer, String, String> {
        /**
         * TreeMap keeps keys sorted, so find and load see values in key order.
         */
        final Map<Integer, String> entries = new TreeMap<>();
        int lastKey;

        public Mono<List<String>> find(String f) {
            return Mono.just(entries.values().stream().filter(v -> v.startsWith(f)).collect(Collectors.toList()));
        }
        public Mono<String> get(Integer k) { return Mono.justOrEmpty(entries.get(k)); }
        public Mono<Long> count(String f) { return Mono.empty(); }
        /**
         * Yields the first value with the prefix in key order, or empty when none matches.
         */
        public Mono<String> load(String f) { return find(f).flatMapIterable(l -> l).next(); }
        public Mono<Map<Integer, String>> map(String f) { return Mono.empty(); }
        public Mono<QueryResult<String>> query(String f) { return find(f).map(QueryResult::new); }
        public Mono<Map<String, Object>> getInfo() { return Mono.empty(); }
        public Mono<Integer> create(String v) { entries.put(++lastKey, v); return Mono.just(lastKey); }
        public Mono<Integer> deleteKey(String v) {
            // Returns right after removing, so iteration over the keySet never continues over the
            // changed map.
            for (Integer k : entries.keySet()) if (entries.get(k).equals(v)) { entries.remove(k); return Mono.just(k); }
            return Mono.empty();
        }
    }

    final Store store = new Store();
    final MonoRepo<Integer, String, String> repo = new MonoRepo<>(store, store);

    /**
     * JUnit builds a fresh instance per test, so every test starts with keys 1 apple, 2 banana, 3
     * avocado.
     */
    public MonoRepoTest() {
        int key = 0;
        for (String v : List.of("apple", "banana", "avocado")) assertEquals(Integer.valueOf(++key), repo.create(v).block().getKey());
    }

    @Test
    public void getLoadFind() {
        assertEquals("banana", repo.get(2).block());
        // Apple (key 1) and avocado (key 3) both match; load yields the lower key.
        assertEquals("apple", repo.load("a").block());
        assertEquals(List.of("apple", "avocado"), repo.find("a").block().getEntries());
    }

    @Test
    public void deleteKeyRemovesJustThatEntry() {
        assertEquals(Integer.valueOf(2), repo.deleteKey(2).block().getKey());
        // The result is expected to be empty, and block on an empty Mono gives null.
        assertNull(repo.deleteKey(9).block());
        assertEquals(Map.of(1, "apple", 3, "avocado"), store.entries);
    }
}
