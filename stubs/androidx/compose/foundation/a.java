/*
 * Stand-in for Compose foundation's background modifier (shrunk name androidx.compose.foundation.a).
 */
package androidx.compose.foundation;

import unnamed.UiModifier;
import unnamed.UiShape;

public final class a {
    private a() {
    }

    public static UiModifier a(UiModifier modifier, long color, UiShape shape) {
        return modifier.with("background", color);
    }
}
