/*
 * Offers one shared INSTANCE of a subclass that adds nothing to ProfileNavDirectionsBase.
 */
package app.profile.nav;

public final class LoadProfileFragmentDirections extends ProfileNavDirectionsBase {
    public static final LoadProfileFragmentDirections INSTANCE = new LoadProfileFragmentDirections();
}
