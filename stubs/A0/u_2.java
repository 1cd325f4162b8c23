/*
 * Stand-in for Play services' listener-service handler (shrunk name A0.u_2): runs on the service's
 * looper and hands each data event buffer to the service's e; a(reason) stops it.
 */
package A0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class u_2 extends Handler {
    /** The handler of each service, for the service's binder. */
    static final Map<b_2, u_2> HANDLERS = Collections.synchronizedMap(new WeakHashMap<>());

    private final b_2 service;

    public u_2(b_2 service, Looper looper) {
        super(looper);
        this.service = service;
        HANDLERS.put(service, this);
    }

    @Override
    public void handleMessage(Message message) {
        service.e((c_2) message.obj);
    }

    public void a(String reason) {
        removeCallbacksAndMessages(null);
        Log.d("WearableLS", "handler stopped: " + reason);
    }
}
