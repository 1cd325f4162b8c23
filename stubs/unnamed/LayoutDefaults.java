/*
 * Stand-in for Compose's Arrangement constants and materializeModifier (which returns the
 * modifier, as nothing is composed inside it here).
 */
package unnamed;

public final class LayoutDefaults {
    public static final LayoutMarker center = new LayoutMarker("Center");
    public static final LayoutMarker top = new LayoutMarker("Top");
    public static final LayoutMarker spaceBetween = new LayoutMarker("SpaceBetween");

    private LayoutDefaults() {
    }

    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
