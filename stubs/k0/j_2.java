/*
 * Stand-in for Play services' listener holder (shrunk name k0.j_2): the listener, the looper it is
 * called on, and its key c.
 */
package k0;

import android.os.Looper;

public final class j_2 {
    public final Looper looper;
    public final Object listener;
    public final i_2 c;

    public j_2(Looper looper, Object listener) {
        this.looper = looper;
        this.listener = listener;
        this.c = new i_2(listener);
    }
}
