/*
 * Stores a threeten Duration as a Long count of nanoseconds and rebuilds it from that count. A
 * null value is passed through as null in both directions.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import org.threeten.bp.Duration;

public final class DurationConverter {
    public static final DurationConverter INSTANCE = new DurationConverter();

    private DurationConverter() {
    }

    /**
     * Combines seconds and the nanosecond part into one total. For example, 2.5 s becomes 2 ×
     * 1,000,000,000 + 500,000,000 = 2,500,000,000. A duration too large for a long in nanoseconds
     * makes Math.multiplyExact or Math.addExact throw ArithmeticException.
     */
    public static final Long fromDurationToLongOrNull(Duration duration) {
        if (duration != null) {
            // whole duration in nanoseconds, with overflow checks
            return Long.valueOf(Math.addExact(Math.multiplyExact(1000000000L, duration.getSeconds()), duration.getNano()));
        }
        return null;
    }

    /**
     * Duration.ofNanos reverses the conversion above. For example, 2,500,000,000 gives back 2.5 s.
     */
    public static final Duration fromLongToDurationOrNull(Long nanos) {
        return nanos != null ? Duration.ofNanos(nanos.longValue()) : null;
    }

}
