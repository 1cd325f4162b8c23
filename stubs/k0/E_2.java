/*
 * Stand-in for Play services' API manager request (shrunk name k0.E_2): a register pair (message
 * 8) or a listener key (message 13), with the task source it completes.
 */
package k0;

public final class E_2 {
    public final Object a;
    public final z0.b_2 b;

    public E_2(Object request, z0.b_2 source) {
        this.a = request;
        this.b = source;
    }
}
