/*
 * Stand-in for Compose's Color. A colour is a long holding 0xAARRGGBB; primary is the default
 * foreground, white.
 */
package unnamed;

public final class ColorValue {
    public static final long primary = 0xFFFFFFFFL;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return (long) Math.round(alpha * 255) << 24 | color & 0xFFFFFFL;
    }
}
