// Stands for androidx lifecycle's saved state handle: the values a screen saved, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedState {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public SavedState() {
    }

    public SavedState(final Map<String, Object> initial) {
        values.putAll(initial);
    }
}
