/*
 * Dialog factory that supplies the themed chooser and controller fragments nested in
 * MediaRouteActionProviderThemeLight, returning a new fragment on each call.
 */
package pt.nos.libraries.commons_views.cast;

import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

public final class MediaRouteDialogFactoryThemeLight extends MediaRouteDialogFactory {
    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new MediaRouteActionProviderThemeLight.ChooserDialogFragmentFactory();
    }

    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new MediaRouteActionProviderThemeLight.ControllerDialogFragmentFactory();
    }
}
