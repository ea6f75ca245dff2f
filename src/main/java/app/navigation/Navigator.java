package app.navigation;

/**
 * The owner that hands a screen's hand-written factory to its fragment.
 */
public interface Navigator {
}
