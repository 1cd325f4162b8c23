/*
 * Stand-in for Compose's RoundedCornerShape factory and its default shape.
 */
package unnamed;

public final class Shapes {
    public static final RoundedShape defaultShape = rounded(0.0F);

    private Shapes() {
    }

    public static RoundedShape rounded(float radius) {
        Corner corner = new Corner(radius);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
