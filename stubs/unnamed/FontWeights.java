/*
 * Stand-in for Compose's FontWeight (weights are not recorded).
 */
package unnamed;

public final class FontWeights {
    public static final FontWeights strong = new FontWeights();
}
