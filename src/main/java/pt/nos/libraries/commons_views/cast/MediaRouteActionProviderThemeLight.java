/*
 * Media-route action provider whose chooser and controller dialogs are both built with one shared
 * theme overlay. The constructor installs MediaRouteDialogFactoryThemeLight, which returns the two
 * nested fragments below. Each fragment creates its dialog with themeResId instead of the
 * library's default theme.
 */
package pt.nos.libraries.commons_views.cast;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.commons_views.R;


public final class MediaRouteActionProviderThemeLight extends MediaRouteActionProvider {
    /**
     * Read by both nested fragments, so changing it restyles the chooser and controller dialogs
     * together.
     */
    public static final int themeResId = R.style.ThemeOverlay_MediaRouter_Dark;

    public MediaRouteActionProviderThemeLight(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Set at construction, so every dialog this provider opens comes from the themed
        // fragments.
        setDialogFactory(new MediaRouteDialogFactoryThemeLight());
    }

    public static final class ChooserDialogFragmentFactory extends MediaRouteChooserDialogFragment {
        @Override
        public MediaRouteChooserDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new MediaRouteChooserDialog(context, MediaRouteActionProviderThemeLight.themeResId);
        }
    }

    public static final class ControllerDialogFragmentFactory extends MediaRouteControllerDialogFragment {
        @Override
        public MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new MediaRouteControllerDialog(context, MediaRouteActionProviderThemeLight.themeResId);
        }
    }
}
