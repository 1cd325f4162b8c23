/*
 * The badge RiskCard picks for a category: its label, colour and emoji.
 */
package unnamed;

public final class RiskLevel {
    public final String label;
    public final ColorValue color;
    public final String emoji;

    public RiskLevel(String label, ColorValue color, String emoji) {
        this.label = label;
        this.color = color;
        this.emoji = emoji;
    }
}
