/*
 * Stand-in for Play services' API manager (shrunk name k0.f_2): its handler n carries out message
 * 8 (register the pair's listener, kept under its holder's key) and message 13 (unregister the
 * registration with an equal key), completing each request's task. It runs on the main looper.
 */
package k0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import B0.DataLayer;

public final class f_2 {
    public final AtomicInteger i = new AtomicInteger();
    public final Handler n;
    private final Map<i_2, A_2> registrations = new HashMap<>();

    public f_2(DataLayer layer) {
        this.n = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                E_2 request = ((z_2) message.obj).a;
                if (message.what == 8) {
                    A_2 pair = (A_2) request.a;
                    registrations.put(pair.a.registration.c.c, pair);
                    pair.a.a(layer);
                    request.b.a.setResult(null);
                } else if (message.what == 13) {
                    A_2 pair = registrations.remove((i_2) request.a);
                    request.b.a.setResult(pair != null && pair.b.a(layer));
                }
            }
        };
    }

    /** Play services notes the method key of a request's task here for its call statistics; the stand-in keeps none. */
    public void f(z0.b_2 source, int methodKey, j0.e_2 client) {
    }
}
