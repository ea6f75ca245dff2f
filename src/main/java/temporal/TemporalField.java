package temporal;

import java.util.Map;

import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.ValueRange;

/**
 * A field of a date-time object, such as a day or an hour.
 */
public interface TemporalField {

    ValueRange range();

    boolean isDateBased();

    boolean isTimeBased();

    boolean isSupportedBy(TemporalAccessor temporalAccessor);

    ValueRange rangeRefinedBy(TemporalAccessor temporalAccessor);

    long getFrom(TemporalAccessor temporalAccessor);

    /**
     * Takes the target first and the value second, the reverse of Temporal.with(newValue, field).
     */
    Temporal adjustInto(Temporal temporal, long newValue);

    TemporalAccessor resolve(Map fieldValues, TemporalAccessor partialTemporal, ResolverStyle resolverStyle);

}
