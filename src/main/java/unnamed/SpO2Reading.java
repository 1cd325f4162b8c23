/*
 * Immutable SpO2 value paired with its timestamp, compared and hashed by both fields.
 */
package unnamed;

public final class SpO2Reading
{
    public final int spo2;
    public final long timestamp;

    public SpO2Reading(final int spo2, final long timestamp) {
        this.spo2 = spo2;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SpO2Reading) {
                final SpO2Reading spO2Reading = (SpO2Reading)o;
                if (this.spo2 == spO2Reading.spo2 && this.timestamp == spO2Reading.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: spo2 98 at timestamp 0 gives 98 times 31 plus 0, which is 3038.
        return Long.hashCode(this.timestamp) + Integer.hashCode(this.spo2) * 31;
    }

    @Override
    public final String toString() {
        return "SpO2Reading(spo2=" + this.spo2 + ", timestamp=" + this.timestamp + ")";
    }
}
