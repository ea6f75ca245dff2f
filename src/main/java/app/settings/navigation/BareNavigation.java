/*
 * Argument-free ZalveLixEvent whose one shared object is held in INSTANCE.
 */
package app.settings.navigation;

public final class BareNavigation extends ZalveLixEvent {
    public static final BareNavigation INSTANCE;

    static {
        INSTANCE = new BareNavigation();
    }
}
