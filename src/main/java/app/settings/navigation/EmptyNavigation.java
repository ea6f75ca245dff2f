/*
 * Argument-free ZalveLixEvent whose one shared object is held in INSTANCE.
 */
package app.settings.navigation;

public final class EmptyNavigation extends ZalveLixEvent {
    public static final EmptyNavigation INSTANCE;

    static {
        INSTANCE = new EmptyNavigation();
    }
}
