/*
 * The steps button's click (kind 4): today's count starts again from the latest reading.
 */
package unnamed;

public final class StepsTapHandler implements Content {
    private final StepsViewModel viewModel;

    public StepsTapHandler(int kind, StepsViewModel viewModel) {
        if (kind != 4) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.viewModel = viewModel;
    }

    @Override
    public void invoke() {
        viewModel.resetToday();
    }
}
