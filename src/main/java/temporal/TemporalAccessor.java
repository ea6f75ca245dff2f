package temporal;

import org.threeten.bp.temporal.ValueRange;

/**
 * Read-only access to the fields of a date-time object.
 */
public interface TemporalAccessor {

    /**
     * Check this before get or getLong when a field may not apply.
     */
    boolean isSupported(TemporalField field);

    ValueRange range(TemporalField field);

    int get(TemporalField field);

    long getLong(TemporalField field);

    Object query(TemporalQuery query);

}
