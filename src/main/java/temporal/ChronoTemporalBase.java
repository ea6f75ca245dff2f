package temporal;

import org.threeten.bp.temporal.Temporal;

/**
 * Joins TemporalAccessorBase defaults with Temporal; adds no behaviour of its own.
 */
public abstract class ChronoTemporalBase extends TemporalAccessorBase implements Temporal {
}
