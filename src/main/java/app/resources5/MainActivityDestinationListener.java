/*
 * Reacts to each navigation destination change in the main activity. On the menu destination it
 * may turn off immersive mode, and on every destination it sets the requested screen orientation.
 * It then replays any pending deeplink. It reads the activity's channel controller and pending
 * deeplink data but owns neither.
 */
package app.resources5;

import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import player.controls.PlaybackStateHolder;

import app.resources4.ViewHelpersKt;

import kotlin.Pair;

import logging.Logger;

import androidx.navigation.NavController.OnDestinationChangedListener;

import pt.nos.iris.online.MainActivity;

import app.util.AppUtils;

public final class MainActivityDestinationListener implements OnDestinationChangedListener {
    public final MainActivity activity;


    public MainActivityDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController noName_0, NavDestination destination, Bundle noName_2) {
        int defaultInt = MainActivity.DEFAULT_INT;
        MainActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        Logger.d("jdoe", "inside addOnDestinationChangedListener destination.label: " + destination.getLabel());
        // Matches only when the label equals the String "MenuFragment". A null label, or a label
        // of another CharSequence type with the same text, fails the equals check.
        if (kotlin.jvm.internal.Intrinsics.areEqual(destination.getLabel(), "MenuFragment")) {
            PlaybackStateHolder controller = activity.channelController;
            // channelController must be set before the menu destination is reached; otherwise this
            // throws UninitializedPropertyAccessException.
            if (controller == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("channelController");
                throw null;
            }
            Window window;
            // The menu applies the window mode unless the playing state is true.
            if (controller.isPlayingState() != null) {
                PlaybackStateHolder currentController = activity.channelController;
                if (currentController == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("channelController");
                    throw null;
                }
                // isPlayingState() is a nullable Boolean: null and FALSE both lead to
                // disableImmersiveMode, while TRUE leaves the window unchanged.
                if (kotlin.jvm.internal.Intrinsics.areEqual(currentController.isPlayingState(), Boolean.FALSE)) {
                    window = activity.getWindow();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "window");
                    AppUtils.disableImmersiveMode(window);
                }
            } else {
                window = activity.getWindow();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "window");
                AppUtils.disableImmersiveMode(window);
            }
        }

        // Portrait outside the player on phones, landscape otherwise.
        if (!ViewHelpersKt.isTabletDevice(activity) && !kotlin.jvm.internal.Intrinsics.areEqual(destination.getLabel(), "PlayerFragment")) {
            // Trace: a tablet gets 6 on every destination, and a phone gets 6 on PlayerFragment
            // and 7 everywhere else.
            if (!ViewHelpersKt.isTabletDevice(activity)) {
                activity.setRequestedOrientation(7);
            }
        } else {
            activity.setRequestedOrientation(6);
        }

        // handleIntent runs on every destination change for as long as pendingDeeplinkData is
        // non-null, because this method does not clear it.
        Pair it = activity.pendingDeeplinkData;
        if (it != null) {
            activity.handleIntent((Uri) it.getFirst(), (Bundle) it.getSecond());
        }
    }

}
