/*
 * Stand-in for Play services' register step of a data listener (shrunk name B0.q_2): adds the
 * listener to the data layer with its intent filters.
 */
package B0;

import android.content.IntentFilter;

public final class q_2 {
    private final A0.b_2 listener;
    private final k0.j_2 holder;
    private final IntentFilter[] filters;

    public q_2(A0.b_2 listener, k0.j_2 holder, IntentFilter[] filters, int kind) {
        this.listener = listener;
        this.holder = holder;
        this.filters = filters;
    }

    public void a(DataLayer layer) {
        layer.addListener(listener, holder.looper, filters);
    }
}
