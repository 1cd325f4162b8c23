/*
 * Recompose block of RiskMetricRow: calls it again with the same arguments.
 */
package unnamed;

public final class RiskMetricRowUpdate implements ComposableBlock {
    private final String label;
    private final String value;
    private final long color;
    private final int changed;

    /**
     * The four values are kept unchanged so a rerun repeats the earlier RiskMetricRow call.
     */
    public RiskMetricRowUpdate(String label, String value, long color, int changed) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.changed = changed;
    }

    /**
     * The force argument is ignored; only bit 1 is ORed into the stored changed flags, and the
     * other bits pass through.
     */
    @Override
    public void invoke(UiComposer composer, int force) {
        HealthUiHelpers.RiskMetricRow(label, value, color, composer, changed | 1);
    }
}
