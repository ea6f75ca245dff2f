/*
 * Supplies the Cast framework configuration: a media notification with rewind, play/pause, forward
 * and stop-casting buttons, ExpandedControlsActivity as the screen the notification and expanded
 * controller open, and an image picker for artwork. getCastOptions builds the notification options
 * first, wraps them with the picker in CastMediaOptions, then passes those through the GMS builder
 * into the CastOptions it returns. getAdditionalSessionProviders offers none.
 */
package pt.nos.libraries.commons_views.cast;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.internal.cast.zzee;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.resources5.CastImagePicker;

import app.castframework.CastOptionsProvider;

import app.castmedia.ImagePickerBase;
import app.castmedia.NotificationOptionsBuilder;

public final class NosCastOptionsProvider implements CastOptionsProvider {

    /**
     * Returns null rather than a list, so no extra session providers are registered.
     */
    public List<com.google.android.gms.internal.cast.d_2> getAdditionalSessionProviders(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        return null;
    }

    public CastOptions getCastOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Order matters here, because the compact-view indices passed below point at positions in
        // this list.
        List buttonActions = new ArrayList();
        buttonActions.add("com.google.android.gms.cast.framework.action.REWIND");
        buttonActions.add("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
        buttonActions.add("com.google.android.gms.cast.framework.action.FORWARD");
        buttonActions.add("com.google.android.gms.cast.framework.action.STOP_CASTING");
        NotificationOptionsBuilder builder = new NotificationOptionsBuilder();
        // Indices 1 and 3 select TOGGLE_PLAYBACK and STOP_CASTING for the compact notification
        // view.
        builder.setActions(buttonActions, new int[]{1, 3});
        // Rewind and forward jump by 30000 ms, which is 30 seconds.
        builder.skipStepMs = 30000L;
        builder.targetActivityClassName = ExpandedControlsActivity.class.getName();
        NotificationOptions notificationOptions = builder.build();
        new NotificationOptionsBuilder().build();
        ImagePickerBase imagePickerBase = new CastImagePicker(1);
        // The second argument names the expanded controller activity, the same class the
        // notification targets.
        CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", ExpandedControlsActivity.class.getName(), imagePickerBase.imagePickerBinder, notificationOptions, false, true);
        List sessionProviders = new ArrayList();
        LaunchOptions launchOptions = new LaunchOptions();
        List optionsList = new ArrayList();
        zzee GmsBuilder = zzee.b(mediaOptions);
        return new CastOptions("", sessionProviders, false, launchOptions, true, (CastMediaOptions) GmsBuilder.a(), true, 0.05f, false, false, false, optionsList, true, 0);
    }
}
