/*
 * Stand-in for Play services' task completion source (shrunk name z0.b_2): a holds its task.
 */
package z0;

public class b_2 {
    public final L0.a_2 a = new L0.a_2();
}
