/*
 * A data-free ChannelsAction, shared through the single INSTANCE field.
 */
package app.channels.navigation;

public final class NavigateToDetails extends ChannelsAction {
    public static final NavigateToDetails INSTANCE = new NavigateToDetails();
}
