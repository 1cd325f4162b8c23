/*
 * Stand-in for Kotlin's Pair under the name the screens use; the work is Y0.b_2's.
 */
package unnamed;

public final class KeyValue extends Y0.b_2 {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
