/*
 * Stand-in for Compose's State: the value read when it was collected.
 */
package unnamed;

public final class StateValue {
    private final Object value;

    StateValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
