package temporal;

/**
 * Strategy that adjusts a date-time object.
 */
public interface TemporalAdjuster {

    /**
     * Callers should use the returned object, not the argument.
     */
    Temporal adjustInto(Temporal temporal);

}
