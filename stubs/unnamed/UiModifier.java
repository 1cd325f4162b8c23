/*
 * Stand-in for Compose's Modifier: a chain of named elements (width, height, background, ...).
 */
package unnamed;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UiModifier {
    private final List<Map.Entry<String, Object>> elements;

    UiModifier(List<Map.Entry<String, Object>> elements) {
        this.elements = elements;
    }

    protected UiModifier(String name, Object value) {
        this(List.of(new SimpleImmutableEntry<>(name, value)));
    }

    public final UiModifier then(UiModifier other) {
        List<Map.Entry<String, Object>> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new UiModifier(all);
    }

    public final UiModifier with(String name, Object value) {
        return then(new UiModifier(name, value));
    }

    /** The value of the last element of that name, or null. */
    public final Object get(String name) {
        Object value = null;
        for (Map.Entry<String, Object> element : elements) {
            if (element.getKey().equals(name)) {
                value = element.getValue();
            }
        }
        return value;
    }
}
