/*
 * Stand-in for Material 3's LocalTypography (label style 12 sp by default).
 */
package unnamed;

public final class TypographyLocals {
    public static final CompositionLocals.Key<TypographySet> typography =
            new CompositionLocals.Key<>(new TypographySet(new TextStyleSpec(12)));

    private TypographyLocals() {
    }
}
