/*
 * Stand-in for Play services' data map item (shrunk name A0.g_2), made from a data item.
 */
package A0;

public final class g_2 {
    public final f_2 f;

    public g_2(B0.y_2 item) {
        this.f = new f_2(item.data);
    }
}
