/*
 * Stand-in for Kotlin's Intrinsics.areEqual and Compose's composableLambda (the block itself).
 */
package unnamed;

import java.util.Objects;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static ComposableBlock composableLambda(int key, ComposableBlock block, UiComposer composer) {
        return block;
    }
}
