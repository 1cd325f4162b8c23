/*
 * Stand-in for Kotlin's Pair (shrunk name Y0.b_2).
 */
package Y0;

public class b_2 {
    public final Object first;
    public final Object second;

    public b_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
