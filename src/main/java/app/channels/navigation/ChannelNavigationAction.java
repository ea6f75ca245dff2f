package app.channels.navigation;

/**
 * Base of the channels screen navigation actions (NavigateToZalveLix, NavigateToGuide ...).
 */
public abstract class ChannelNavigationAction {
}
