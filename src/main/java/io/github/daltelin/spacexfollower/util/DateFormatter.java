/*
 * Turns epoch seconds into day-month-year text in UTC through one shared formatter, which can be
 * shared because DateTimeFormatter is immutable and thread-safe.
 */
package io.github.daltelin.spacexfollower.util;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Formats the API's unix times (seconds since the epoch) as dates in UTC, the zone the API gives
 * launch dates in.
 */
public final class DateFormatter {
    /**
     * The pattern "d" has no zero padding and MMM gives the month abbreviation, so 1551398400
     * becomes "1 Mar 2019".
     */
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("d MMM yyyy").withZone(ZoneOffset.UTC);

    /**
     * The private constructor leaves the class with static use only.
     */
    private DateFormatter() {
    }

    public static String formatUnixDate(long unixSeconds) {
        return FORMAT.format(Instant.ofEpochSecond(unixSeconds));
    }
}
