/*
 * Stand-in for Play services' register and unregister calls as a pair (shrunk name k0.A_2).
 */
package k0;

public final class A_2 {
    public final A0.h_2 a;
    public final io.flutter.plugin.editing.i_2 b;

    public A_2(A0.h_2 register, io.flutter.plugin.editing.i_2 unregister) {
        this.a = register;
        this.b = unregister;
    }
}
