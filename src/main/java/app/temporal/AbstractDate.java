/*
 * Answers threeten temporal queries for a date-only type from its epoch day alone. It returns the
 * ISO chronology, day precision, a LocalDate rebuilt from getEpochDay, and null for time, zone and
 * offset, so callers see no time or zone part. Queries it does not recognise go to
 * ChronoTemporalBase.
 */
package app.temporal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

import temporal.ChronoTemporalBase;

public abstract class AbstractDate extends ChronoTemporalBase implements TemporalAdjuster, Comparable {
    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.chronology()) {
            return IsoChronology.INSTANCE;
        }
        if (query == TemporalQueries.precision()) {
            return ChronoUnit.DAYS;
        }
        if (query == TemporalQueries.localDate()) {
            // Epoch day 0 yields 1970-01-01, and 365 yields 1971-01-01.
            return LocalDate.ofEpochDay(getEpochDay());
        }
        if (query == TemporalQueries.localTime() || query == TemporalQueries.zone() || query == TemporalQueries.zoneId()
                || query == TemporalQueries.offset()) {
            return null;
        }
        return super.query(query);
    }

    public abstract long getEpochDay();

    @Override
    public abstract boolean isSupported(TemporalField field);
}
