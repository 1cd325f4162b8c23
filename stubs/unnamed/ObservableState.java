/*
 * Stand-in for kotlinx.coroutines' MutableStateFlow: a value whose collectors (recompose scopes)
 * are invalidated when it changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class ObservableState<T> {
    private T value;
    final Set<ScopeUpdate> collectors = new LinkedHashSet<>();

    public ObservableState(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (ScopeUpdate scope : new ArrayList<>(collectors)) {
            scope.invalidate();
        }
    }
}
