// Stands for the completion callback of Kotlin coroutines' Task.await: resumes the waiter with the
// task's result, or with its exception.
package unnamed;

public final class ResumeCallback implements z0.OnCompleteListener {
    private final CancellableWaiter waiter;

    public ResumeCallback(final CancellableWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public void onComplete(final L0.a_2 task) {
        final Exception failure = task.exception();
        if (failure != null) {
            waiter.resumeWithException(failure);
        } else {
            waiter.resume(task.result());
        }
    }
}
