// Stands for Kotlin's Continuation: the rest of a suspended call, resumed with a value or an error.
package unnamed;

public interface SuspendContinuation {
    void resume(Object value);

    void resumeWithException(Throwable error);
}
