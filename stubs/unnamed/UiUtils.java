// Stands for library helpers that HealthUiHelpers calls on one class: Compose's clip modifier and
// Image (which records the image's resource).
package unnamed;

public final class UiUtils {
    private UiUtils() {
    }

    public static UiModifier clip(UiModifier modifier, UiShape shape) {
        return modifier.with("clip", shape);
    }

    public static void image(ImagePainter painter, String contentDescription, UiModifier modifier, Object alignment,
            Object contentScale, float alpha, UiComposer composer, int changed) {
        composer.emit(new UiComposer.Shown("image", painter.name, 0, 0, 0, false, null));
    }
}
