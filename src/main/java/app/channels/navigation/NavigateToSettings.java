/*
 * A data-free ChannelsAction, shared through its one INSTANCE field.
 */
package app.channels.navigation;

public final class NavigateToSettings extends ChannelsAction {
    public static final NavigateToSettings INSTANCE = new NavigateToSettings();
}
