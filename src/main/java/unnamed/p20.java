/*
 * Immutable heart-rate sample that pairs a time with a beats-per-minute count and compares by both
 * fields.
 */
package unnamed;

import java.time.Instant;

public final class p20 {
    public final Instant a;
    public final long b;

    public p20(long beatsPerMinute, Instant time) {
        this.a = time;
        this.b = beatsPerMinute;
        // The fields are set before the range checks. Those checks pass the value with the bounds
        // 1 and 300 and the field name.
        mi0.O(beatsPerMinute, 1L, "beatsPerMinute");
        mi0.P(beatsPerMinute, 300L, "beatsPerMinute");
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof p20) {
                p20 other = (p20) object;
                if (!this.a.equals(other.a) || this.b != other.b) {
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
        return (this.a.hashCode() * 31) + Long.hashCode(this.b);
    }

    @Override
    public final String toString() {
        return "Sample(time=" + this.a + ", beatsPerMinute=" + this.b + ")";
    }
}
