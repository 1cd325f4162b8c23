/*
 * Recompose block of WeeklyStepsChart (kind 2): calls it again with the same list.
 */
package unnamed;

import java.util.List;

public final class WeeklyChartUpdate implements ComposableBlock {
    private final int changed;
    private final List weeklySteps;

    /**
     * Only kind 2 is accepted, and any other throws here. Kind is not stored, because it selects
     * nothing further.
     */
    public WeeklyChartUpdate(int changed, int kind, List weeklySteps) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.changed = changed;
        this.weeklySteps = weeklySteps;
    }

    /**
     * Reruns WeeklyStepsChart with the captured list, ignoring force.
     */
    @Override
    public void invoke(UiComposer composer, int force) {
        HealthUiHelpers.WeeklyStepsChart(weeklySteps, composer, changed | 1);
    }
}
