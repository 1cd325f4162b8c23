/*
 * Stand-in for Compose's RectangleShape and Material 3's Button: records the button with whether
 * it is enabled, its container colour and its click; its label is the text its content shows.
 */
package unnamed;

public final class MaterialParts {
    public static final UiShape rectangleShape = new UiShape();

    private MaterialParts() {
    }

    public static void button(Content onClick, UiModifier modifier, boolean enabled, UiShape shape,
            ButtonColorScheme colors, Object elevation, Object border, ComposableBlock content, UiComposer composer,
            int changed, int defaults) {
        composer.startReusableNode();
        composer.markButton(enabled, onClick, (colors == null ? ButtonColorsFactory.defaults : colors).containerColor);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
