/*
 * A data-free ChannelNavigationAction, shared through the single INSTANCE.
 */
package app.channels.navigation;

public final class NavigateBack extends ChannelNavigationAction {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
