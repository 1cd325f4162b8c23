/*
 * The screens' colours as 0xAARRGGBB. The risk levels use the app's own green, orange and red.
 */
package unnamed;

public final class Palette {
    public static final long background = 0xFF000000L;
    public static final long textSecondary = 0xFFB0BEC5L;
    public static final long textMuted = 0xFF78909CL;
    public static final long accent = 0xFF29B6F6L;
    public static final long buttonContainer = 0xFF263238L;
    public static final long riskLow = 0xFF4CAF50L;
    public static final long riskMedium = 0xFFFFA500L;
    public static final long riskHigh = 0xFFFF4444L;

    private Palette() {
    }
}
