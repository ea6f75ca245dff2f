/*
 * Answers date-time queries and converts to epoch seconds for a value that must be a LocalDateTime
 * at run time. Every method here casts this to LocalDateTime, so any other subclass fails with
 * ClassCastException. Unrecognised queries go to ChronoTemporalBase.
 */
package app.temporal;

import datetime.DateTimeQuery;
import datetime.TemporalObject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoUnit;

import queries.DateTimeQueries;

import temporal.ChronoTemporalBase;

import util.ArrayListBuilder;

public abstract class AbstractDateTime extends ChronoTemporalBase implements TemporalObject, Comparable {
    public final long toEpochSecond(ZoneOffset zoneOffset) {
        ArrayListBuilder.requireNonNull(zoneOffset, "offset");
        LocalDateTime localDateTime = (LocalDateTime) this;
        // Computes epoch day times 86400, plus b.R(), minus the offset's b. For example, epoch day
        // 1 with R() of 0 and an offset b of 3600 gives 86400 - 3600 = 82800.
        return (localDateTime.a.getEpochDay() * 86400) + ((long) localDateTime.b.R()) + (-zoneOffset.b);
    }

    @Override
    public Object query(DateTimeQuery query) {
        if (query == DateTimeQueries.CHRONOLOGY) {
            ((LocalDateTime) this).a.getClass();
            return IsoChronology.a;
        }
        if (query == DateTimeQueries.PRECISION) {
            return ChronoUnit.NANOS;
        }
        if (query == DateTimeQueries.LOCAL_DATE) {
            return LocalDate.H(((LocalDateTime) this).a.getEpochDay());
        }
        if (query == DateTimeQueries.LOCAL_TIME) {
            return ((LocalDateTime) this).b;
        }
        if (query == DateTimeQueries.ZONE || query == DateTimeQueries.ZONE_ID || query == DateTimeQueries.OFFSET) {
            return null;
        }
        return super.query(query);
    }
}
