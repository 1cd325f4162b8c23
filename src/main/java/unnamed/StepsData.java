/*
 * Today's steps and calories, whether they are simulated, and the DailySteps of the counted days.
 */
package unnamed;

import java.util.List;

public final class StepsData extends StepsUiState {
    public final int steps;
    public final int calories;
    public final boolean simulated;
    public final List<DailySteps> weekly;

    public StepsData(int steps, int calories, boolean simulated, List<DailySteps> weekly) {
        this.steps = steps;
        this.calories = calories;
        this.simulated = simulated;
        this.weekly = weekly;
    }
}
