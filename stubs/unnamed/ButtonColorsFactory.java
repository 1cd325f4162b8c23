/*
 * Stand-in for Material 3's ButtonDefaults colours.
 */
package unnamed;

public final class ButtonColorsFactory {
    /**
     * A fixed colour pair here, whereas Material 3's default button colours come from the current
     * theme.
     */
    public static final ButtonColorScheme defaults = new ButtonColorScheme(0xFF6650A4L, ColorValue.primary);

    private ButtonColorsFactory() {
    }

    public static ButtonColorScheme colors(long containerColor, long contentColor, UiComposer composer) {
        return new ButtonColorScheme(containerColor, contentColor);
    }
}
