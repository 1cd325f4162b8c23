// Stands for Compose UI's geometry Rect (left, top, right and bottom edges in floats).
package unnamed;

public final class PackedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PackedRect(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
