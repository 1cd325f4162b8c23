// Stands for a library holder of a keyed table; entries.lookup gives a key's value or null.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FindSource {
    public final Entries entries;

    public FindSource(final Map<FindKey, Object> values) {
        this.entries = new Entries(values);
    }

    public static final class Entries {
        private final Map<FindKey, Object> values;

        Entries(final Map<FindKey, Object> values) {
            this.values = new HashMap<>(values);
        }

        public Object lookup(final FindKey key) {
            return values.get(key);
        }
    }
}
