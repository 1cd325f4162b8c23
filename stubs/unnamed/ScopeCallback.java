/*
 * Stand-in for the block of Compose's LaunchedEffect.
 */
package unnamed;

public interface ScopeCallback {
    void invoke();
}
