/*
 * Control-view visibility listener that receives every visibility change and ignores it.
 */
package app.player.events;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class NoOpVisibilityListener implements PlayerControlView.VisibilityListener {
    @Override
    public final void onVisibilityChange(int i) {
    }
}
