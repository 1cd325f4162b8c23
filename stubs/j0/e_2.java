/*
 * Stand-in for Play services' API client base (shrunk name j0.e_2): h is the connected client that
 * takes requests, f the looper that listeners are called on, j the API manager.
 */
package j0;

import android.content.Context;
import android.os.Looper;

import B0.DataLayer;

public class e_2 {
    public final k0.u_2 h;
    public final Looper f;
    public final k0.f_2 j;

    protected e_2(Context context) {
        DataLayer layer = DataLayer.of(context);
        this.h = new k0.u_2(layer);
        this.f = context.getMainLooper();
        this.j = layer.manager;
    }
}
