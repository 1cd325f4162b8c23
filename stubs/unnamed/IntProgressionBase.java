// Stands for kotlin.ranges.IntProgression (Kotlin stdlib).
/*
 * Integer progression from a first value towards a bound by a non-zero step. last is the last
 * element actually reached, as Kotlin computes it; for an empty progression it lies before first
 * in the step's direction (5..1 by 1 has last 1).
 */
package unnamed;

public class IntProgressionBase {
    public final int last;

    public IntProgressionBase(final int first, final int bound, final int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step > 0) {
            last = first >= bound ? bound : bound - Math.floorMod(Math.floorMod(bound, step) - Math.floorMod(first, step), step);
        } else {
            last = first <= bound ? bound : bound + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(bound, -step), -step);
        }
    }
}
