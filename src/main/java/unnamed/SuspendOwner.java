/*
 * Owner of a suspend function that a SuspendingContinuation re-enters when it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object suspend(Object argument, Continuation continuation);
}
