// Stands for Play services' task completion listener, the same library type as the stand-in z0.d_2.
package unnamed;

import java.util.concurrent.Executor;

public class CompletionListener extends z0.d_2 {
    public CompletionListener(final Executor executor, final Object listener) {
        super(executor, listener);
    }
}
