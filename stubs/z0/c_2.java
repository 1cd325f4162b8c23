/*
 * Stand-in for Play services' task executors (shrunk name z0.c_2): a runs on the main thread.
 */
package z0;

import android.os.Looper;

public final class c_2 {
    public static final r0.a_2 a = new r0.a_2(Looper.getMainLooper());

    private c_2() {
    }
}
