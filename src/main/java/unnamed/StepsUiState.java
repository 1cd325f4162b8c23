/*
 * What the steps screen shows: StepsLoading, StepsUnavailable or StepsData.
 */
package unnamed;

public abstract class StepsUiState {
    StepsUiState() {
    }
}
