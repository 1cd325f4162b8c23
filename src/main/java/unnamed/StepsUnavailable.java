/*
 * The steps state on a device without a step counter sensor.
 */
package unnamed;

public final class StepsUnavailable extends StepsUiState {
    public static final StepsUnavailable INSTANCE = new StepsUnavailable();

    private StepsUnavailable() {
    }
}
