/*
 * Stand-in for Play services' listener registration (shrunk name k0.l_2): a register step, b
 * unregister step, c the holder, d the method key.
 */
package k0;

public final class l_2 {
    public B0.q_2 a;
    public B0.r_2 b;
    public j_2 c;
    public int d;
}
