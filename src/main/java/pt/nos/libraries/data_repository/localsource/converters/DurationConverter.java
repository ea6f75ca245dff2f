package pt.nos.libraries.data_repository.localsource.converters;

import collections.ArrayListBuilder;

import org.threeten.bp.Duration;

public final class DurationConverter {
    public static final DurationConverter INSTANCE = new DurationConverter();

    private DurationConverter() {
    }

    /**
     * Null maps to null. For example, 1.5 seconds is 1 second plus 500000000 nanos, giving
     * 1500000000. Durations over about 9.22e9 seconds, roughly 292 years, do not fit in a long as
     * nanoseconds.
     */
    public static final Long fromDurationToLongOrNull(Duration d) {
        if (d != null) {
            // whole duration in nanoseconds, with overflow checks
            return Long.valueOf(ArrayListBuilder.addExact(ArrayListBuilder.multiplyExact(1000000000, d.seconds), d.nanos));
        }
        return null;
    }

    /**
     * Null maps to null.
     */
    public static final Duration fromLongToDurationOrNull(Long l) {
        return l != null ? Duration.d(l.longValue()) : null;
    }

}
