/*
 * Stand-in for Compose's recompose scope: the block set on it composes its function again when
 * a state read in that function changes.
 */
package unnamed;

public final class ScopeUpdate {
    public ComposableBlock block;
    final UiComposer composer;
    final UiComposer.Group group;
    final int parentHash;

    ScopeUpdate(UiComposer composer, UiComposer.Group group, int parentHash) {
        this.composer = composer;
        this.group = group;
        this.parentHash = parentHash;
    }

    public void invalidate() {
        composer.invalidate(this);
    }
}
