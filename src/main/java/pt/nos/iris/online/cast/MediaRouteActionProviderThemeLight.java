package pt.nos.iris.online.cast;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.I;
import android.support.v7.app.J;
import android.support.v7.app.MediaRouteActionProvider;
import android.support.v7.app.X;
import android.support.v7.app.Z;
import android.support.v7.app.ea;

import pt.nos.iris.online.R;

public class MediaRouteActionProviderThemeLight extends MediaRouteActionProvider {
    /**
     * Replaces the default dialog factory so that the chooser and controller dialogs both use
     * THEME_DIALOG.
     */
    public MediaRouteActionProviderThemeLight(Context context) {
        super(context);
        setDialogFactory(new MediaRouteDialogFactoryThemeLight());
    }
    /**
     * The style of the dialog.
     */
    private static final int THEME_DIALOG = R.style.ThemeOverlay_MediaRouter_Dark;
    /**
     * The fragments it returns are public static classes, so the framework can re-create them
     * after a configuration change.
     */
    private static class MediaRouteDialogFactoryThemeLight extends ea {
        @Override
        public J onCreateChooserDialogFragment() {
            return new MediaRouteChooserDialogFragmentThemeLight();
        }

        @Override
        public Z onCreateControllerDialogFragment() {
            return new MediaRouteControllerDialogFragmentThemeLight();
        }
    }
    /**
     * Chooser dialog fragment using the dialog style.
     */
    public static class MediaRouteChooserDialogFragmentThemeLight extends J {

        @Override
        public I onCreateChooserDialog(Context context, Bundle savedInstanceState) {
            // The theme is the ThemeOverlay_MediaRouter_Dark style for both dialogs.
            return new I(context, THEME_DIALOG);
        }

    }
    /**
     * Controller dialog fragment using the dialog style.
     */
    public static class MediaRouteControllerDialogFragmentThemeLight extends Z {

        @Override
        public X onCreateControllerDialog(Context context, Bundle savedInstanceState) {
            return new X(context, THEME_DIALOG);
        }

    }

}
