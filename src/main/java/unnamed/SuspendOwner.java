/*
 * Owner of a suspend function that a SuspendingContinuation re-enters when it is resumed.
 */
package unnamed;

public interface SuspendOwner {
    Object suspend(Object argument, ContinuationFrame continuation);
}
