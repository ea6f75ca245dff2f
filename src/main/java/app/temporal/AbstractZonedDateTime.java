/*
 * Orders and queries zoned date-time values. Every method casts this to ZonedDateTime, and
 * compareTo also casts its argument, so only ZonedDateTime instances work here. toEpochSecond
 * turns the value into seconds, and both compareTo and isAfter rank by that first and then by the
 * d field of a.b. get and query answer offset and zone requests from b and c, and pass date and
 * time requests on to a.
 */
package app.temporal;

import datetime.DateTimeField;
import datetime.DateTimeQuery;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

import queries.DateTimeQueries;

import temporal.ChronoTemporalBase;

import util.ArrayListBuilder;

public abstract class AbstractZonedDateTime extends ChronoTemporalBase implements Comparable {
    @Override
    public final int compareTo(Object obj) {
        AbstractZonedDateTime abstractZonedDateTime = (AbstractZonedDateTime) obj;
        ZonedDateTime zonedDateTime = (ZonedDateTime) this;
        // Tie-breaks follow in order: epoch second, then the a.b.d difference, then a.h, then the
        // zone's g() comparison. The first nonzero result wins.
        int result = ArrayListBuilder.compareLongs(toEpochSecond(), abstractZonedDateTime.toEpochSecond());
        if (result != 0) {
            return result;
        }
        int nano = zonedDateTime.a.b.d;
        ZonedDateTime zonedDateTime2 = (ZonedDateTime) abstractZonedDateTime;
        int nanoDiff = nano - zonedDateTime2.a.b.d;
        if (nanoDiff != 0) {
            // The raw difference is returned rather than -1 or 1, so d values of 5 and 2 give 3.
            return nanoDiff;
        }
        LocalDateTime localDateTime = zonedDateTime.a;
        int dateTimeDiff = localDateTime.h(zonedDateTime2.a);
        if (dateTimeDiff != 0) {
            return dateTimeDiff;
        }
        int zoneDiff = zonedDateTime.c.g().compareTo(zonedDateTime2.c.g());
        if (zoneDiff != 0) {
            return zoneDiff;
        }
        // both sides use the ISO chronology, so they compare equal
        localDateTime.a.getClass();
        IsoChronology.a.getClass();
        zonedDateTime2.a.a.getClass();
        IsoChronology.a.getClass();
        return 0;
    }

    /**
     * Only the epoch second and a.b.d are compared. Two values at the same instant in different
     * zones therefore give false here, even when compareTo is nonzero.
     */
    public final boolean isAfter(ZonedDateTime zonedDateTime) {
        long epochSecond = toEpochSecond();
        long epochSecond2 = zonedDateTime.toEpochSecond();
        return epochSecond > epochSecond2 || (epochSecond == epochSecond2 && ((ZonedDateTime) this).a.b.d > zonedDateTime.a.b.d);
    }

    @Override
    public int get(DateTimeField field) {
        if (!(field instanceof ChronoField)) {
            return super.get(field);
        }
        switch ((ChronoField) field) {
            case INSTANT_SECONDS:
                // This field always throws here, whatever the value, because epoch seconds do not
                // fit in an int; toEpochSecond gives the full long.
                throw new UnsupportedTemporalTypeException("Field too large for an int: " + field);
            case OFFSET_SECONDS:
                return ((ZonedDateTime) this).b.b;
            default:
                return ((ZonedDateTime) this).a.get(field);
        }
    }

    public final long toEpochSecond() {
        ZonedDateTime zonedDateTime = (ZonedDateTime) this;
        LocalDateTime localDateTime = zonedDateTime.a;
        // Uses the same arithmetic as AbstractDateTime.toEpochSecond, with the offset taken from
        // b.b. For example, epoch day 2, R() of 0 and b.b of 3600 give 172800 - 3600 = 169200.
        return ((localDateTime.a.getEpochDay() * 86400) + ((long) localDateTime.b.R())) - ((long) zonedDateTime.b.b);
    }

    @Override
    public Object query(DateTimeQuery query) {
        if (query == DateTimeQueries.ZONE_ID) {
            return ((ZonedDateTime) this).c;
        }
        if (query == DateTimeQueries.ZONE) {
            return ((ZonedDateTime) this).c;
        }
        if (query == DateTimeQueries.CHRONOLOGY) {
            ((ZonedDateTime) this).a.a.getClass();
            return IsoChronology.a;
        } else if (query == DateTimeQueries.PRECISION) {
            return ChronoUnit.NANOS;
        } else {
            if (query == DateTimeQueries.OFFSET) {
                return ((ZonedDateTime) this).b;
            }
            if (query == DateTimeQueries.LOCAL_DATE) {
                return LocalDate.H(((ZonedDateTime) this).a.a.getEpochDay());
            }
            if (query == DateTimeQueries.LOCAL_TIME) {
                return ((ZonedDateTime) this).a.b;
            }
            return super.query(query);
        }
    }
}
