/*
 * Stand-in for AndroidX's LocalViewModelStoreOwner: the owner provided to the composition, or
 * null.
 */
package unnamed;

public final class ViewModelLocals {
    public static final CompositionLocals.Key<StoreOwner> owner = new CompositionLocals.Key<>(null);

    private ViewModelLocals() {
    }

    public static StoreOwner current(UiComposer composer) {
        return (StoreOwner) composer.consume(owner);
    }
}
