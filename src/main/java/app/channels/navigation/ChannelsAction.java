package app.channels.navigation;

/**
 * Base of the channels screen UI actions (ChannelsReady, ManageNoResultsView ...).
 */
public abstract class ChannelsAction {
}
