/*
 * Stand-in for Play services' connected API client (shrunk name k0.u_2): a request handed to it
 * is answered by the data layer on the API manager's handler.
 */
package k0;

import B0.DataLayer;

public final class u_2 {
    private final DataLayer layer;

    public u_2(DataLayer layer) {
        this.layer = layer;
    }

    public void a(B0.h0_2 request) {
        layer.manager.n.post(() -> layer.answerConnectedNodes(request));
    }
}
