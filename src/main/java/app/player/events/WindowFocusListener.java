/*
 * Whenever the player window gains or loses focus, it re-applies immersive mode to the activity's
 * window. This happens only while the fragment has an activity with a window and
 * picture-in-picture is not allowed.
 */
package app.player.events;

import android.app.Activity;
import android.view.ViewTreeObserver;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import pt.nos.player.ui.PlayerFragment;

public final class WindowFocusListener
        implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final PlayerFragment fragment;

    /**
     * The focus flag z is not read, so gaining and losing focus both re-apply the mode.
     */
    @Override
    public final void onWindowFocusChanged(boolean z) {
        PlayerFragment playerFragmentLocal = fragment;
        Intrinsics.checkNotNullParameter(playerFragmentLocal, "this$0");
        // Without an attached activity there is no window, so nothing is done.
        if (playerFragmentLocal.getActivity() != null) {
            Activity activityLocal = playerFragmentLocal.getActivity();
            Window window = null;
            // When picture-in-picture is allowed, the window is left as it is.
            if ((activityLocal != null ? activityLocal.getWindow() : null) != null
                    && !playerFragmentLocal.isPipAllowed()) {
                Activity currentActivity = playerFragmentLocal.getActivity();
                if (currentActivity != null) {
                    window = currentActivity.getWindow();
                }
                // The window was checked non-null above; this check fails only if the activity
                // changes between the two reads.
                Intrinsics.checkNotNull(window);
                AppUtils.enableImmersiveMode(window);
            }
        }
    }

    public WindowFocusListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
