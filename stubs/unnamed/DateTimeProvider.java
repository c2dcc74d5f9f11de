// Stand-in for Firebase Firestore's Timestamp (not served here): a stored point in time, seconds and nanoseconds.
package unnamed;

import java.util.Date;

public final class DateTimeProvider implements Comparable<DateTimeProvider> {
    public final long seconds;
    public final int nanoseconds;

    /**
     * Unlike Firestore's Timestamp, which throws IllegalArgumentException for nanoseconds outside
     * 0 to 999,999,999, this stub takes any values.
     */
    public DateTimeProvider(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public static DateTimeProvider fromMillis(long millis) {
        return new DateTimeProvider(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1000000);
    }

    public Date toDate() {
        return new Date(seconds * 1000L + nanoseconds / 1000000);
    }

    @Override
    public int compareTo(DateTimeProvider other) {
        int bySeconds = Long.compare(seconds, other.seconds);
        return bySeconds != 0 ? bySeconds : Integer.compare(nanoseconds, other.nanoseconds);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateTimeProvider && compareTo((DateTimeProvider) other) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanoseconds;
    }
}
