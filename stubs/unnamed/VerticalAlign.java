/*
 * Stand-in for Compose's Alignment.Vertical.
 */
package unnamed;

public final class VerticalAlign extends LayoutMarker {
    public VerticalAlign(String name) {
        super(name);
    }
}
