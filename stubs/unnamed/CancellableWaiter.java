// Stands for Kotlin coroutines' CancellableContinuationImpl (without cancellation here): if it is
// resumed before getResult, getResult gives the value (or throws the error); otherwise getResult
// gives COROUTINE_SUSPENDED and a later resume passes the outcome on to the delegate.
package unnamed;

public final class CancellableWaiter implements SuspendContinuation {
    /** Kotlin's COROUTINE_SUSPENDED marker: the call has not finished yet. */
    public static final Object COROUTINE_SUSPENDED = new Object();

    public final int resumeMode;
    private final SuspendContinuation delegate;
    private boolean suspended;
    private boolean resumed;
    private Object value;
    private Throwable error;

    public CancellableWaiter(final int resumeMode, final SuspendContinuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Kotlin attaches the waiter to its parent job here; the stand-in has no jobs. */
    public void initCancellability() {
    }

    public Object getResult() {
        synchronized (this) {
            if (!resumed) {
                suspended = true;
                return COROUTINE_SUSPENDED;
            }
        }
        if (error != null) {
            throw CancellableWaiter.<RuntimeException>sneakyThrow(error);
        }
        return value;
    }

    @Override
    public void resume(final Object value) {
        if (complete(value, null)) {
            delegate.resume(value);
        }
    }

    @Override
    public void resumeWithException(final Throwable error) {
        if (complete(null, error)) {
            delegate.resumeWithException(error);
        }
    }

    /** Stores the outcome; true when getResult has already suspended, so the delegate gets it. */
    private synchronized boolean complete(final Object value, final Throwable error) {
        if (resumed) {
            throw new IllegalStateException("Already resumed");
        }
        resumed = true;
        this.value = value;
        this.error = error;
        return suspended;
    }

    private static <T extends Throwable> T sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
