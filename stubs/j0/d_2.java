/*
 * Stand-in for Play services' API client settings (shrunk name j0.d_2); c is the default.
 */
package j0;

public final class d_2 {
    public static final d_2 c = new d_2();
}
