/*
 * Recompose block of a screen or card: calls the same composable again with the same argument
 * (kind 2 RiskScreen, 3 RiskCard, 5 StepsScreen).
 */
package unnamed;

public final class ScreenUpdate implements ComposableBlock {
    private final int changed;
    private final int kind;
    private final Object arg;

    public ScreenUpdate(int changed, int kind, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void invoke(UiComposer composer, int force) {
        switch (kind) {
            case 2: HealthUiHelpers.RiskScreen((RiskViewModel) arg, composer, changed | 1); break;
            case 3: HealthUiHelpers.RiskCard((RiskResult) arg, composer, changed | 1); break;
            case 5: HealthUiHelpers.StepsScreen((StepsViewModel) arg, composer, changed | 1); break;
            default: throw new IllegalArgumentException("kind " + kind);
        }
    }
}
