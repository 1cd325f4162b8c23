/*
 * Stand-in for a composable lambda of Compose ((Composer, Int) -> Unit): recompose blocks and
 * button content.
 */
package unnamed;

public interface ComposableBlock {
    void invoke(UiComposer composer, int changed);
}
