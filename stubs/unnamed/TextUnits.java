/*
 * Stand-in for Compose's TextUnit: a size in sp is kept as its number.
 */
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return value;
    }
}
