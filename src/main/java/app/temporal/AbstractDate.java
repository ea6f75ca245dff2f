package app.temporal;

import datetime.DateTimeField;
import datetime.DateTimeQuery;
import datetime.TemporalObject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoUnit;

import queries.DateTimeQueries;

import temporal.ChronoTemporalBase;

/**
 * ISO date-only temporal: query answers come from getEpochDay() and never carry a time, zone or
 * offset.
 */
public abstract class AbstractDate extends ChronoTemporalBase implements TemporalObject, Comparable {
    @Override
    public Object query(DateTimeQuery query) {
        if (query == DateTimeQueries.CHRONOLOGY) {
            return IsoChronology.a;
        }
        if (query == DateTimeQueries.PRECISION) {
            return ChronoUnit.DAYS;
        }
        if (query == DateTimeQueries.LOCAL_DATE) {
            // Subclasses must keep getEpochDay() consistent, because the LOCAL_DATE answer is
            // rebuilt from it alone.
            return LocalDate.H(getEpochDay());
        }
        // A date has no time or zone, so these queries answer null instead of reaching the base
        // class.
        if (query == DateTimeQueries.LOCAL_TIME || query == DateTimeQueries.ZONE || query == DateTimeQueries.ZONE_ID
                || query == DateTimeQueries.OFFSET) {
            return null;
        }
        return super.query(query);
    }

    public abstract long getEpochDay();

    @Override
    public abstract boolean isSupported(DateTimeField field);
}
