/*
 * Stand-in for Compose's Arrangement.spacedBy(dp).
 */
package unnamed;

public final class SpacingDp extends LayoutMarker {
    public SpacingDp(float space) {
        super("spacedBy(" + space + ")");
    }
}
