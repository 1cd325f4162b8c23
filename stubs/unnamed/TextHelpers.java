/*
 * Stand-in for Material 3's Text: records the text with its colour (0 when not set) and font
 * size (the style's when not set).
 */
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeights fontWeight,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, TextStyleSpec style, UiComposer composer,
            int changed, int defaults) {
        long size = fontSize != 0 || style == null ? fontSize : style.fontSize;
        composer.emit(new UiComposer.Shown("text", text, color, size, 0, false, null));
    }
}
