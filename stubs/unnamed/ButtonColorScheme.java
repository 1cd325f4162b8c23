/*
 * Stand-in for Material 3's ButtonColors: the container colour is recorded with the button.
 */
package unnamed;

public final class ButtonColorScheme {
    public final long containerColor;

    public ButtonColorScheme(long containerColor, long contentColor) {
        this.containerColor = containerColor;
    }
}
