package temporal;

import datetime.DateTimeTemporal;

/**
 * Joins TemporalAccessorBase defaults with DateTimeTemporal; adds no behaviour of its own.
 */
public abstract class ChronoTemporalBase extends TemporalAccessorBase implements DateTimeTemporal {
}
