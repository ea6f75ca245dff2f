/*
 * Argument-free ZalveLixEvent whose one shared object is held in INSTANCE.
 */
package app.settings.navigation;

public final class PlainNavigation extends ZalveLixEvent {
    public static final PlainNavigation INSTANCE;

    static {
        INSTANCE = new PlainNavigation();
    }
}
