/*
 * Stand-in for Compose's TextStyle: its font size in sp.
 */
package unnamed;

public final class TextStyleSpec {
    public final long fontSize;

    public TextStyleSpec(long fontSize) {
        this.fontSize = fontSize;
    }
}
