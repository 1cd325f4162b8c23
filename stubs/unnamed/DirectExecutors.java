// Stands for the direct executor of Kotlin coroutines' Play services tasks support: runs at once.
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutors implements Executor {
    public static final DirectExecutors direct = new DirectExecutors();

    private DirectExecutors() {
    }

    @Override
    public void execute(final Runnable command) {
        command.run();
    }
}
