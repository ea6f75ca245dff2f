/*
 * One-shot layout listener for the player fragment. After the first layout pass it applies the
 * system gesture exclusion to the view that laid out, then the fragment's window insets.
 */
package app.player.events;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.player.ui.PlayerFragment;

public final class PlayerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PlayerFragment fragment;

    public PlayerLayoutChangeListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Removing itself first means later layout passes do not repeat the exclusion and inset
        // setup.
        view.removeOnLayoutChangeListener(this);
        PlayerFragment.setSystemGestureExclusion(fragment, view);
        PlayerFragment.setupWindowInsets(fragment);
    }
}
