/*
 * A data-free ChannelsAction, shared through its one INSTANCE field.
 */
package app.channels.navigation;

public final class NavigateToGrid extends ChannelsAction {
    public static final NavigateToGrid INSTANCE = new NavigateToGrid();
}
