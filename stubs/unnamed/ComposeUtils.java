/*
 * Stand-in for Kotlin's Intrinsics.areEqual and Compose's composableLambda (the block itself).
 */
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static ComposableBlock composableLambda(int key, ComposableBlock block, UiComposer composer) {
        return block;
    }
}
