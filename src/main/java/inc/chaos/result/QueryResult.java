/*
 * Holds a list of entries; the getter returns the same list reference passed in.
 */
package inc.chaos.result;

import java.util.List;

public class QueryResult<V> {
    private final List<V> entries;

    public QueryResult(List<V> entries) {
        this.entries = entries;
    }

    public List<V> getEntries() {
        return entries;
    }
}
