/*
 * Stand-in for Play services' unregister step of a data listener (shrunk name B0.r_2).
 */
package B0;

public final class r_2 {
    private final A0.b_2 listener;

    public r_2(int kind, A0.b_2 listener) {
        this.listener = listener;
    }

    public boolean a(DataLayer layer) {
        return layer.removeListener(listener);
    }
}
