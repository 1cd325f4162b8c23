/*
 * Stand-in for Compose foundation-layout's size and padding modifiers (shrunk name
 * androidx.compose.foundation.layout.b).
 */
package androidx.compose.foundation.layout;

import unnamed.EmptyModifier;
import unnamed.UiModifier;

public final class b {
    /** fillMaxWidth() */
    public static final UiModifier b = b(1.0F);

    private b() {
    }

    /** fillMaxWidth(fraction) */
    public static UiModifier b(float fraction) {
        return EmptyModifier.instance.with("fillMaxWidth", fraction);
    }

    /** height(dp) */
    public static UiModifier c(UiModifier modifier, float height) {
        return modifier.with("height", height);
    }

    /** fillMaxSize() */
    public static UiModifier e() {
        return EmptyModifier.instance.with("fillMaxSize", 1.0F);
    }

    /** padding(horizontal, vertical) */
    public static UiModifier f(UiModifier modifier, float horizontal, float vertical) {
        return modifier.with("padding", new float[] {horizontal, vertical, horizontal, vertical});
    }

    /** padding(bottom = dp), the other sides left at 0 by the default mask */
    public static UiModifier g(UiModifier modifier, float bottom, int defaultsMask) {
        return modifier.with("padding", new float[] {0.0F, 0.0F, 0.0F, bottom});
    }

    /** size(dp) */
    public static UiModifier h(UiModifier modifier, float size) {
        return modifier.with("width", size).with("height", size);
    }

    /** width(dp) */
    public static UiModifier j(float width) {
        return EmptyModifier.instance.with("width", width);
    }
}
