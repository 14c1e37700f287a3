/*
 * Holds one final key, set at construction and read through a getter.
 */
package inc.chaos.result;

public class EditResult<K> {
    private final K key;

    public EditResult(K key) {
        this.key = key;
    }

    public K getKey() {
        return key;
    }
}
