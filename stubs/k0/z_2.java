/*
 * Stand-in for Play services' API manager message (shrunk name k0.z_2): the request, the counter
 * value it was sent with, and the client.
 */
package k0;

public final class z_2 {
    public final E_2 a;
    public final int b;
    public final j0.e_2 c;

    public z_2(E_2 request, int counter, j0.e_2 client) {
        this.a = request;
        this.b = counter;
        this.c = client;
    }
}
