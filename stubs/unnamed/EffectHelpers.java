/*
 * Stand-in for Compose's LaunchedEffect: the callback runs once after the pass, and again only
 * when the key changes.
 */
package unnamed;

public final class EffectHelpers {
    private EffectHelpers() {
    }

    public static void effect(Object key, ScopeCallback callback, UiComposer composer) {
        if (composer.changed(key)) {
            composer.runAfterPass(callback);
        }
    }
}
