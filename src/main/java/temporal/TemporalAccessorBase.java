package temporal;

import datetime.DateTimeAccessor;
import datetime.DateTimeField;
import datetime.DateTimeQuery;

import text.Strings;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

import queries.QueryConstants;

public abstract class TemporalAccessorBase implements DateTimeAccessor {
	@Override
	public Object query(DateTimeQuery query) {
		// This type reports no zone, chronology or precision; every other query goes to the query
		// itself.
		return query == QueryConstants.zoneIdQuery || query == QueryConstants.chronologyQuery || query == QueryConstants.precisionQuery ? null : query.queryFrom(this);
	}

	@Override
	public ValueRange range(DateTimeField field) {
		// A ChronoField has a fixed range only when supported; other fields compute it from this
		// object.
		if (field instanceof ChronoField) {
			if (isSupported(field)) {
				return field.range();
			}
			throw new UnsupportedTemporalTypeException(Strings.concat("Unsupported field: ", field));
		}
		return field.rangeRefinedBy(this);
	}

	@Override
	public int get(DateTimeField field) {
		// Throws if the value lies outside the field's range or doesn't fit an int.
		return range(field).checkValidIntValue(getLong(field), field);
	}
}
