// Stands for library helpers that HealthUiHelpers calls on one class; so far: Kotlin's string
// concatenation helper, and Compose's write of a node's compound key hash (remembered, as the
// generated code expects; there is no node to set it on).
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String concat(final String prefix, final Object value) {
        return prefix + value;
    }

    public static void applyCompositeKeyHash(int hash, UiComposer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        NodeUpdater.set(composer, setter, value);
    }
}
