/*
 * Stand-in for Compose's TextAlign (3 is Center; alignment is not recorded).
 */
package unnamed;

public final class TextAlignment {
    public TextAlignment(int value) {
    }
}
