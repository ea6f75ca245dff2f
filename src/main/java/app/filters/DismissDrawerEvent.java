package app.filters;

/**
 * Asks the filters drawer to close. Stateless, so the shared INSTANCE serves every use.
 */
public final class DismissDrawerEvent extends DrawerEvent {
    public static final DismissDrawerEvent INSTANCE = new DismissDrawerEvent();
}
