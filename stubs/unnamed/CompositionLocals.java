/*
 * Stand-in for Compose's composition locals: the values provided to a composition by key, each
 * key with its default.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CompositionLocals {
    public static final class Key<T> {
        final T defaultValue;

        public Key(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    final Map<Key<?>, Object> values = new HashMap<>();

    public Object get(Key<?> key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }
}
