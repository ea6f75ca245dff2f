/*
 * Gives default TemporalAccessor behaviour to subclasses that supply isSupported and getLong.
 * query answers null for zone, chronology and precision queries and lets any other query read from
 * this object. range gives a supported ChronoField its own range, rejects an unsupported one, and
 * asks any other field to refine its range. get reads getLong and checks the value against that
 * range.
 */
package temporal;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

public abstract class TemporalAccessorBase implements TemporalAccessor {
	@Override
	public Object query(TemporalQuery query) {
		return query == TemporalQueries.zoneId() || query == TemporalQueries.chronology() || query == TemporalQueries.precision() ? null : query.queryFrom(this);
	}

	@Override
	public ValueRange range(TemporalField field) {
		if (field instanceof ChronoField) {
			if (isSupported(field)) {
				return field.range();
			}
			throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
		}
		return field.rangeRefinedBy(this);
	}

	@Override
	public int get(TemporalField field) {
		return range(field).checkValidIntValue(getLong(field), field);
	}
}
