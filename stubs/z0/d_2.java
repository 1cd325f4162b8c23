/*
 * Stand-in for Play services' task completion listener (shrunk name z0.d_2): on its executor, a
 * success goes to an OnSuccessListener, a failure to an OnFailureListener, and either to an
 * OnCompleteListener.
 */
package z0;

import java.util.concurrent.Executor;

public class d_2 {
    private final Executor executor;
    private final Object listener;

    public d_2(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(L0.a_2 task) {
        executor.execute(() -> {
            Exception failure = task.exception();
            if (failure != null && listener instanceof OnFailureListener) {
                ((OnFailureListener) listener).onFailure(failure);
            } else if (failure == null && listener instanceof OnSuccessListener) {
                ((OnSuccessListener) listener).onSuccess(task.result());
            }
            if (listener instanceof OnCompleteListener) {
                ((OnCompleteListener) listener).onComplete(task);
            }
        });
    }
}
