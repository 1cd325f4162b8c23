/*
 * Stand-in for Compose's Alignment constants.
 */
package unnamed;

public final class Alignments {
    public static final LayoutMarker centerStart = new LayoutMarker("CenterStart");
    public static final LayoutMarker topCenter = new LayoutMarker("TopCenter");
    public static final VerticalAlign bottom = new VerticalAlign("Bottom");
    public static final VerticalAlign centerVertically = new VerticalAlign("CenterVertically");
    public static final VerticalAlign metricRowAlignment = centerVertically;

    private Alignments() {
    }
}
