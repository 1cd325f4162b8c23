/*
 * Stand-in for Compose foundation-layout's RowScope.align modifier element.
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class VerticalAlignElement extends UiModifier {
    public VerticalAlignElement() {
        super("verticalAlign", null);
    }
}
