/*
 * Stand-in for Play services' data event (shrunk name B0.t_2): f() is its type, 1 changed or 2
 * deleted, g() the data item.
 */
package B0;

public final class t_2 {
    public static final int CHANGED = 1;
    public static final int DELETED = 2;

    private final int type;
    private final y_2 item;

    public t_2(int type, y_2 item) {
        this.type = type;
        this.item = item;
    }

    public int f() {
        return type;
    }

    public Object g() {
        return item;
    }
}
