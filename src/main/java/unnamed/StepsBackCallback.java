/*
 * The steps screen's effect (kind 3): starts the view model's step counter.
 */
package unnamed;

public final class StepsBackCallback implements ScopeCallback {
    private final StepsViewModel viewModel;

    public StepsBackCallback(int kind, StepsViewModel viewModel) {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.viewModel = viewModel;
    }

    @Override
    public void invoke() {
        viewModel.start();
    }
}
