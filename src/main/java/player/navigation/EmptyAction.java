/*
 * A WhereToWatchEvent that carries no data, shared through the INSTANCE singleton.
 */
package player.navigation;

public final class EmptyAction extends WhereToWatchEvent {
    public static final EmptyAction INSTANCE = new EmptyAction();
}
