/*
 * Stand-in for Play services' data map (shrunk name A0.f_2): a(key) is the value under key, b()
 * the item's timestamp value.
 */
package A0;

import java.util.Map;

public final class f_2 {
    private final Map<String, Object> values;

    public f_2(Map<String, Object> values) {
        this.values = values;
    }

    public Object a(String key) {
        return values.get(key);
    }

    public Object b() {
        return values.get("timestamp");
    }
}
