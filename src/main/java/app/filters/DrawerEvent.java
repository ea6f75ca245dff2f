package app.filters;

/**
 * Base of the filters drawer events (DismissDrawerEvent).
 */
public abstract class DrawerEvent {
}
