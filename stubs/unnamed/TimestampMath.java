// Stand-in for Firestore (timestamp arithmetic) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.time.temporal.ChronoUnit;

public final class TimestampMath {
    /** Firestore timestamps run from 0001-01-01 to 9999-12-31. */
    public static boolean isValid(int nanos, long seconds) {
        return seconds >= -62135596800L && seconds <= 253402300799L && nanos >= 0 && nanos < 1_000_000_000;
    }

    public static ChronoUnit toChronoUnit(String unit) {
        switch (unit) {
            case "microsecond":
                return ChronoUnit.MICROS;
            case "millisecond":
                return ChronoUnit.MILLIS;
            case "second":
                return ChronoUnit.SECONDS;
            case "minute":
                return ChronoUnit.MINUTES;
            case "hour":
                return ChronoUnit.HOURS;
            case "day":
                return ChronoUnit.DAYS;
            default:
                throw new IllegalArgumentException("Invalid unit: " + unit);
        }
    }

    public static TimestampMessage plusSeconds(TimestampMessage timestamp, long seconds) {
        return plusSecondsAndNanos(timestamp, seconds, 0);
    }

    public static TimestampMessage minusSeconds(TimestampMessage timestamp, long seconds) {
        return plusSecondsAndNanos(timestamp, Math.negateExact(seconds), 0);
    }

    public static TimestampMessage minusSecondsAndNanos(TimestampMessage timestamp, long seconds, long nanos) {
        return plusSecondsAndNanos(timestamp, Math.negateExact(seconds), -nanos);
    }

    /** Adds, carrying nanos into seconds so nanos stay in [0, 1e9). */
    public static TimestampMessage plusSecondsAndNanos(TimestampMessage timestamp, long seconds, long nanos) {
        long totalNanos = timestamp.getNanos() + nanos;
        long carry = Math.floorDiv(totalNanos, 1_000_000_000L);
        long total = Math.addExact(Math.addExact(timestamp.getSeconds(), seconds), carry);
        return new TimestampMessage(total, (int) Math.floorMod(totalNanos, 1_000_000_000L));
    }
}
