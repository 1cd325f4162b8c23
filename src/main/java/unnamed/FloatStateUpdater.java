/*
 * Applies a new low and high pair to shared state, but only when either value differs from the
 * last applied pair.
 */
package unnamed;

public final class FloatStateUpdater extends ArityLambda implements Observer {
    public final Float $newHigh;
    public final Float $newLow;
    public final SourceRef $source;
    public final StateHolderRef $state;

    public FloatStateUpdater(final Float $newLow, final StateHolderRef $state, final Float $newHigh, final SourceRef $source) {
        super(0);
        this.$newLow = $newLow;
        this.$state = $state;
        this.$newHigh = $newHigh;
        this.$source = $source;
    }

    @Override
    public final Object invoke() {
        // Float.equals compares values, so repeating the same pair does nothing. A change records
        // both bounds, starts a new Computation, marks it running, clears dirty and sets ready.
        if (!this.$newLow.equals(this.$state.lastLow) || !this.$newHigh.equals(this.$state.lastHigh)) {
            this.$state.lastLow = this.$newLow;
            this.$state.lastHigh = this.$newHigh;
            final DataRequest request = Defaults.REQUEST;
            this.$state.job = new Computation(this.$source, this.$newLow, this.$newHigh);
            this.$state.running.state.setValue(Boolean.TRUE);
            this.$state.dirty = false;
            this.$state.ready = true;
        }
        return UnitValue.INSTANCE;
    }
}
