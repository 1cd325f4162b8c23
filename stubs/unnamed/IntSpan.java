// Stands for kotlin.ranges.IntRange (Kotlin stdlib).
/*
 * Integer range from first to last by step.
 */
package unnamed;

public class IntSpan extends IntProgressionBase {
    public IntSpan(final int first, final int last, final int step) {
        super(first, last, step);
    }
}
