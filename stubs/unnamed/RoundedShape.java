/*
 * Stand-in for Compose's RoundedCornerShape (nothing is drawn here, so the corners are not kept).
 */
package unnamed;

public final class RoundedShape extends UiShape {
    public RoundedShape(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
    }
}
