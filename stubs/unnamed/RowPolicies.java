/*
 * Stand-in for Compose's rowMeasurePolicy.
 */
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Arrangement and alignment are ignored here, unlike Compose, whose policy is built from them.
     */
    public static RowPolicy rowMeasurePolicy(LayoutMarker arrangement, VerticalAlign alignment, UiComposer composer,
            int changed) {
        return new RowPolicy();
    }
}
