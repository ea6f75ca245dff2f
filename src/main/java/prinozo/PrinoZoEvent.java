package prinozo;

/**
 * Base of the PrinoZo products screen's one-off events (go to checkout, show a product's terms).
 */
public abstract class PrinoZoEvent {
}
