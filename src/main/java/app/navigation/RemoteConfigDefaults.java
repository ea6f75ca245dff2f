/*
 * Holds the integer id of one XML resource as a non-final static field.
 */
package app.navigation;

// Xml resource ids.
public final class RemoteConfigDefaults {
    public static int remote_config_rating_default = 0x7d090000;

    private RemoteConfigDefaults() {}
}
