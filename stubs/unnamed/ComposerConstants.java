/*
 * Stand-in for Compose's Composer.Empty: the value of a slot that holds nothing yet.
 */
package unnamed;

public final class ComposerConstants {
    public static final LayoutMarker empty = new LayoutMarker("Empty");

    private ComposerConstants() {
    }
}
