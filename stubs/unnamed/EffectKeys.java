/*
 * Stand-in for Kotlin's Unit used as an effect key.
 */
package unnamed;

public final class EffectKeys {
    public static final Object unit = "kotlin.Unit";

    private EffectKeys() {
    }
}
