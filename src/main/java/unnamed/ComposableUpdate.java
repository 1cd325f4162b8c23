/*
 * Recompose block of a composable without arguments (kind 6 RiskEmptyState, 8 StepsLoadingState,
 * 9 SensorUnavailableState).
 */
package unnamed;

public final class ComposableUpdate implements ComposableBlock {
    private final int changed;
    private final int kind;

    public ComposableUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The force argument is ignored; kind picks which of the three composables without arguments
     * runs again, each given the stored changed flags with bit 1 set.
     */
    @Override
    public void invoke(UiComposer composer, int force) {
        switch (kind) {
            case 6: HealthUiHelpers.RiskEmptyState(composer, changed | 1); break;
            case 8: HealthUiHelpers.StepsLoadingState(composer, changed | 1); break;
            case 9: HealthUiHelpers.SensorUnavailableState(composer, changed | 1); break;
            // The constructor accepts any kind, so an unlisted kind fails only when the block is
            // invoked.
            default: throw new IllegalArgumentException("kind " + kind);
        }
    }
}
