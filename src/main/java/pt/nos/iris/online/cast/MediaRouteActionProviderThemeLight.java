/*
 * Replaces the media route action provider's dialogs with copies that use a fixed theme. The
 * constructor installs a dialog factory. The factory creates the chooser and controller fragment
 * subclasses, and each of these builds its dialog with THEME_DIALOG, which is the
 * ThemeOverlay_MediaRouter_Dark style.
 */
package pt.nos.iris.online.cast;

import android.content.Context;
import android.os.Bundle;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import pt.nos.iris.online.R;

public class MediaRouteActionProviderThemeLight extends MediaRouteActionProvider {
    public MediaRouteActionProviderThemeLight(Context context) {
        super(context);
        // Must run in the constructor so the factory is in place before any route dialog is
        // requested.
        setDialogFactory(new MediaRouteDialogFactoryThemeLight());
    }
    /**
     * The style of the dialog.
     */
    private static final int THEME_DIALOG = R.style.ThemeOverlay_MediaRouter_Dark;
    /**
     * Returns the themed fragment subclasses whenever the action provider opens the device chooser
     * or the controller for a connected route.
     */
    private static class MediaRouteDialogFactoryThemeLight extends MediaRouteDialogFactory {
        @Override
        public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
            return new MediaRouteChooserDialogFragmentThemeLight();
        }

        @Override
        public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
            return new MediaRouteControllerDialogFragmentThemeLight();
        }
    }
    /**
     * Chooser dialog fragment using the dialog style.
     */
    public static class MediaRouteChooserDialogFragmentThemeLight extends MediaRouteChooserDialogFragment {

        @Override
        public MediaRouteChooserDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
            // Passing THEME_DIALOG here is the only place the chooser gets its style. The fragment
            // class is public static because Android re-creates fragments by reflection.
            return new MediaRouteChooserDialog(context, THEME_DIALOG);
        }

    }
    /**
     * Controller dialog fragment using the dialog style.
     */
    public static class MediaRouteControllerDialogFragmentThemeLight extends MediaRouteControllerDialogFragment {

        @Override
        public MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle savedInstanceState) {
            // Builds the controller with the same THEME_DIALOG as the chooser, so both dialogs
            // look the same.
            return new MediaRouteControllerDialog(context, THEME_DIALOG);
        }

    }

}
