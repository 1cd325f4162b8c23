/*
 * Stand-in for Play services' listener-service binder (shrunk name A0.n_2): the data layer calls
 * it with data events, and it hands them to the service's handler, which calls e.
 */
package A0;

import android.os.Binder;

public final class n_2 extends Binder {
    private final b_2 service;

    public n_2(b_2 service) {
        this.service = service;
    }

    public void a(c_2 dataEvents) {
        u_2 handler = u_2.HANDLERS.get(service);
        handler.sendMessage(handler.obtainMessage(0, dataEvents));
    }
}
