/*
 * Stand-in for Compose's Painter of a drawable resource: the loaded drawable's resource name.
 */
package unnamed;

public final class ImagePainter {
    public final String name;

    ImagePainter(String name) {
        this.name = name;
    }
}
