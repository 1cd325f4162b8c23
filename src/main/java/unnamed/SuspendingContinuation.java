/*
 * Continuation frame that re-enters its owner's suspend function when it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final SuspendOwner owner;

    public SuspendingContinuation(final SuspendOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Saves the resumed value and sets the sign bit of state, then calls owner.suspend again with
     * this frame and a null first argument.
     */
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.suspend(null, this);
    }
}
