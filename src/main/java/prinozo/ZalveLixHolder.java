package prinozo;

/**
 * Base of the PrinoZo products screen's states (loading, error, sub-actions received).
 */
public abstract class ZalveLixHolder {
}
