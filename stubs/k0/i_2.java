/*
 * Stand-in for Play services' listener key (shrunk name k0.i_2): keys are equal for the same
 * listener object.
 */
package k0;

public final class i_2 {
    private final Object listener;

    public i_2(Object listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
