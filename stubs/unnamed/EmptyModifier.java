/*
 * Stand-in for Compose's empty Modifier.
 */
package unnamed;

import java.util.List;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier instance = new EmptyModifier();

    private EmptyModifier() {
        super(List.of());
    }
}
