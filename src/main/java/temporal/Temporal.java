package temporal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Date-time object that can be changed by fields and units and measured against another one.
 */
public interface Temporal extends TemporalAccessor {

    long until(Temporal end, TemporalUnit unit);

    Temporal with(long newValue, TemporalField field);

    /**
     * Takes a ChronoUnit, unlike minus, which accepts any TemporalUnit.
     */
    Temporal plus(long amountToAdd, ChronoUnit unit);

    Temporal minus(long amount, TemporalUnit unit);

    Temporal withDate(LocalDate date);

}
