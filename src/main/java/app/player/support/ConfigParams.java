package app.player.support;

/**
 * Stands where a listener list's element is taken as a listener type that nothing implements: the
 * lists these calls walk are never filled, so the calls are never reached.
 */
public final class ConfigParams {
    private ConfigParams() {
    }

    public static void checkAction(Object action) {
    }

    public static void cast(Object listener) {
    }
}
