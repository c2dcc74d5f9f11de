/*
 * Converts a Date to an Instant by splitting its epoch milliseconds into floored whole seconds and
 * a non-negative nanosecond part.
 */
package j$.util;

import java.time.Instant;

import java.util.Date;

public final class DateRetargetClass {
    public static Instant toInstant(Date date) {
        long time = date.getTime();
        // For -1 ms, floorDiv gives -1 second and floorMod gives 999 ms, so the nanosecond
        // argument is 999000000.
        return Instant.ofEpochSecond(Math.floorDiv(time, 1000L), (int) Math.floorMod(time, 1000L) * 1000000);
    }
}
