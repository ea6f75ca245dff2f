/*
 * A data-free ChannelsAction, shared through the single INSTANCE.
 */
package app.channels.navigation;

public final class NavigateToSearch extends ChannelsAction {
    public static final NavigateToSearch INSTANCE = new NavigateToSearch();
}
