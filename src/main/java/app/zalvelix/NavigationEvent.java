package app.zalvelix;

/**
 * Base of the content detail screen navigation events (NavigateBack, ZalveLixNavigationTo* ...).
 */
public abstract class NavigationEvent {
}
