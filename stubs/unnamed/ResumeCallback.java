// Stands for the completion callback of Kotlin coroutines' Task.await: resumes the waiter with the
// task's result, or with its exception.
package unnamed;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeCallback implements z0.OnCompleteListener {
    private final CancellableContinuationImpl waiter;

    public ResumeCallback(final CancellableContinuationImpl waiter) {
        this.waiter = waiter;
    }

    @Override
    public void onComplete(final L0.a_2 task) {
        final Exception failure = task.exception();
        if (failure != null) {
            waiter.resumeWith(ResultKt.createFailure(failure));
        } else {
            waiter.resumeWith(task.result());
        }
    }
}
