/*
 * A data-free ChannelNavigationAction, shared through its one INSTANCE field.
 */
package app.channels.navigation;

public final class NavigateToChannels extends ChannelNavigationAction {
    public static final NavigateToChannels INSTANCE = new NavigateToChannels();
}
