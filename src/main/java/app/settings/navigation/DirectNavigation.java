/*
 * Argument-free ZalveLixEvent whose one shared object is held in INSTANCE.
 */
package app.settings.navigation;

public final class DirectNavigation extends ZalveLixEvent {
    public static final DirectNavigation INSTANCE;

    static {
        INSTANCE = new DirectNavigation();
    }
}
