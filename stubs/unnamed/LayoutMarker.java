/*
 * Stand-in for Compose's arrangements and alignments (and a marker object in general): a name.
 */
package unnamed;

public class LayoutMarker {
    public final String name;

    public LayoutMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
