/*
 * Stand-in for Play services' data listener interface (shrunk name A0.b_2): called with the
 * changed data items.
 */
package A0;

public interface b_2 {
    void e(c_2 dataEvents);
}
