/*
 * The steps state before the step counter has been started.
 */
package unnamed;

public final class StepsLoading extends StepsUiState {
    public static final StepsLoading INSTANCE = new StepsLoading();

    private StepsLoading() {
    }
}
