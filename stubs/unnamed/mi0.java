// Stands for androidx.health.connect.client's record checks requireNotLess / requireNotMore (shrunk name).
/*
 * Range checks on a record field: O requires the value to be at least the bound, P at most the
 * bound; otherwise IllegalArgumentException naming the field.
 */
package unnamed;

public final class mi0 {
    private mi0() {
    }

    public static void O(final long value, final long min, final String name) {
        if (value < min) {
            throw new IllegalArgumentException(name + " must not be less than " + min + ", currently " + value + ".");
        }
    }

    public static void P(final long value, final long max, final String name) {
        if (value > max) {
            throw new IllegalArgumentException(name + " must not be more than " + max + ", currently " + value + ".");
        }
    }
}
