/*
 * Stand-in for Material 3's CircularProgressIndicator: records that it is shown.
 */
package unnamed;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(UiModifier modifier, ColorValue color, float strokeWidth, float gap,
            UiComposer composer, int changed) {
        composer.emit(new UiComposer.Shown("progress", null, 0, 0, 0, false, null));
    }
}
