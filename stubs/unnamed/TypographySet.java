/*
 * Stand-in for Material 3's Typography, with the one style used.
 */
package unnamed;

public final class TypographySet {
    public final TextStyleSpec labelStyle;

    public TypographySet(TextStyleSpec labelStyle) {
        this.labelStyle = labelStyle;
    }
}
