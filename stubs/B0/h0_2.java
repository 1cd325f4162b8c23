/*
 * Stand-in for Play services' pending result of a connected-nodes request (shrunk name B0.h0_2):
 * holds the node ids or the failure once answered, and calls its status listener then.
 */
package B0;

import java.util.List;

public final class h0_2 {
    public List<String> nodes;
    public Exception failure;
    private boolean answered;
    private m0.n_2 listener;

    public h0_2(k0.u_2 client) {
    }

    /** Adds the status listener; it is called at once when the result is already there. */
    public void g0(m0.n_2 statusListener) {
        listener = statusListener;
        if (answered) {
            listener.a(this);
        }
    }

    void answer(List<String> nodes, Exception failure) {
        this.nodes = nodes;
        this.failure = failure;
        answered = true;
        if (listener != null) {
            listener.a(this);
        }
    }
}
