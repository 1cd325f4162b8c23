/*
 * Stand-in for Compose's CornerSize in dp (nothing is drawn here, so the size is not kept).
 */
package unnamed;

public final class Corner {
    public Corner(float size) {
    }
}
