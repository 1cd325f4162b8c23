/*
 * Stand-in for Play services' wearable API options (shrunk name A0.j_2).
 */
package A0;

public final class j_2 {
    public static final j_2 a = new j_2();
}
