/*
 * Immutable heart-rate sample that pairs a time with a beats-per-minute count and compares by both
 * fields.
 */
package unnamed;

import java.time.Instant;

public final class HeartRateSample {
    public final Instant time;
    public final long beatsPerMinute;

    public HeartRateSample(long beatsPerMinute, Instant time) {
        this.time = time;
        this.beatsPerMinute = beatsPerMinute;
        // The fields are set before the range checks. Those checks pass the value with the bounds
        // 1 and 300 and the field name.
        mi0.O(beatsPerMinute, 1L, "beatsPerMinute");
        mi0.P(beatsPerMinute, 300L, "beatsPerMinute");
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof HeartRateSample) {
                HeartRateSample other = (HeartRateSample) object;
                if (!this.time.equals(other.time) || this.beatsPerMinute != other.beatsPerMinute) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses both fields that equals compares, so equal samples hash alike.
        return (this.time.hashCode() * 31) + Long.hashCode(this.beatsPerMinute);
    }

    @Override
    public final String toString() {
        return "Sample(time=" + this.time + ", beatsPerMinute=" + this.beatsPerMinute + ")";
    }
}
