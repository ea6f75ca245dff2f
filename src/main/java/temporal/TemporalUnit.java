package temporal;

/**
 * Unit in which amounts of time are added and measured.
 */
public interface TemporalUnit {

    Temporal addTo(Temporal temporal, long amount);

    boolean isDateBased();

    /**
     * The first argument is inclusive and the second is exclusive.
     */
    long between(Temporal temporal1Inclusive, Temporal temporal2Exclusive);

}
