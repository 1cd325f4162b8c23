/*
 * Stand-in for Play services' handler executor (shrunk name r0.a_2): a Handler that runs the
 * executed tasks on its looper.
 */
package r0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class a_2 extends Handler implements Executor {
    public a_2(Looper looper) {
        super(looper);
    }

    @Override
    public void execute(Runnable command) {
        post(command);
    }
}
