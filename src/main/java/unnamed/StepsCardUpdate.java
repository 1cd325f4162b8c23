/*
 * Recompose block of StepsCard: calls it again with the same arguments.
 */
package unnamed;

import java.util.List;

public final class StepsCardUpdate implements ComposableBlock {
    private final int todaySteps;
    private final int todayCal;
    private final boolean simulated;
    private final List weeklySteps;
    private final Content onResetClick;
    /**
     * Flags of the earlier call; only bit 1 is added on a rerun, and the other bits pass through
     * unchanged.
     */
    private final int changed;

    public StepsCardUpdate(int todaySteps, int todayCal, boolean simulated, List weeklySteps, Content onResetClick,
            int changed) {
        this.todaySteps = todaySteps;
        this.todayCal = todayCal;
        this.simulated = simulated;
        this.weeklySteps = weeklySteps;
        this.onResetClick = onResetClick;
        this.changed = changed;
    }

    /**
     * The force argument is ignored; StepsCard receives the five captured values exactly as they
     * were given, including the same list and click handler objects.
     */
    @Override
    public void invoke(UiComposer composer, int force) {
        HealthUiHelpers.StepsCard(todaySteps, todayCal, simulated, weeklySteps, onResetClick, composer, changed | 1);
    }
}
