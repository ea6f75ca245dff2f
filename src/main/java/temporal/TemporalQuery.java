package temporal;

/**
 * Strategy that extracts information from a date-time object.
 */
public interface TemporalQuery {

    /**
     * Returns Object, so each caller casts to its query's result type.
     */
    Object queryFrom(TemporalAccessor temporal);

}
