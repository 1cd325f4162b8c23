/*
 * Stand-in for Compose's columnMeasurePolicy.
 */
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * The arrangement is ignored here, whereas Compose's column places its children by it.
     */
    public static ColumnPolicy columnMeasurePolicy(LayoutMarker arrangement, UiComposer composer, int changed) {
        return new ColumnPolicy();
    }
}
