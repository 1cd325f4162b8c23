/*
 * Stand-in for Compose's Box: box() records a box with its width, height and background colour.
 */
package unnamed;

public final class BoxHelpers {
    private BoxHelpers() {
    }

    public static BoxPolicy boxMeasurePolicy(LayoutMarker alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }

    public static void box(UiModifier modifier, UiComposer composer, int changed) {
        Object color = modifier.get("background");
        Object width = modifier.get("width");
        Object height = modifier.get("height");
        composer.emit(new UiComposer.Shown("box", null, color == null ? 0 : (Long) color,
                height == null ? 0 : (Float) height, width == null ? 0 : (Float) width, false, null));
    }
}
