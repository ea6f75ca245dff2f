package player.navigation;

/**
 * Base of the where-to-watch screen's states (no action, sub-actions received).
 */
public abstract class WhereToWatchEvent {
}
