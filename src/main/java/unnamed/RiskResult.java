/*
 * A heart-risk result as the risk screen shows it: the category text, the two scores in percent,
 * and whether any scores were stored.
 */
package unnamed;

public final class RiskResult {
    public final String category;
    public final float framingham;
    public final float ascvd;
    public final boolean available;

    public RiskResult(String category, float framingham, float ascvd, boolean available) {
        this.category = category;
        this.framingham = framingham;
        this.ascvd = ascvd;
        this.available = available;
    }
}
