/*
 * Argument-free ZalveLixEvent whose one shared object is held in INSTANCE.
 */
package app.settings.navigation;

public final class SimpleNavigation extends ZalveLixEvent {
    public static final SimpleNavigation INSTANCE;

    static {
        INSTANCE = new SimpleNavigation();
    }
}
