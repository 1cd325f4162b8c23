/*
 * Flow slot that marks itself as taken by holding a pending token while it is acquired.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateHandler extends FlowSlot
{
    public final AtomicReference pendingToken;

    public AtomicStateHandler() {
        this.pendingToken = new AtomicReference(null);
    }

    @Override
    public final boolean acquire(final SlotOwner slotOwner) {
        final StateHolder stateHolder = (StateHolder)slotOwner;
        final AtomicReference atomicReference = this.pendingToken;
        // A slot that already holds a token cannot be acquired again. A free slot takes
        // Flows.PENDING and reports success.
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(Flows.PENDING);
        return true;
    }

    @Override
    public final ResumeHandle[] release(final SlotOwner slotOwner) {
        final StateHolder stateHolder = (StateHolder)slotOwner;
        // Freeing the slot resets the token to null and hands back no resume handles.
        this.pendingToken.set(null);
        return EmptyArrays.EMPTY;
    }
}
