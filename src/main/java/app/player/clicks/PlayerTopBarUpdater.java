/*
 * Holds a snapshot of the top bar's back icon and button visibilities, taken at construction, and
 * applies it to a PlayerTopBar when onHide runs. Nothing is read back from the bar, and each call
 * to onHide writes the same stored values. The snapshot therefore stays fixed once the object is
 * built.
 */
package app.player.clicks;

import android.graphics.drawable.Drawable;

import androidx.mediarouter.app.MediaRouteButton;

import pt.nos.player.elements.PlayerTopBar;

public final class PlayerTopBarUpdater implements PlayerListenerBridge {
    public final PlayerTopBar topBar;
    public final Drawable icon;
    public final boolean castVisible;
    public final boolean primaryActionVisible;
    public final boolean routeVisible;
    public final boolean secondaryActionVisible;
    public final boolean tertiaryActionVisible;
    public final int statusVisibility;

    @Override
    public final void onHide() {
        PlayerTopBar topBar = this.topBar;
        topBar.getTopBarBackButton().setImageDrawable(this.icon);
        // Each boolean maps to 0 when true and 8 when false before it reaches setVisibility. Both
        // calls target the same MediaRouteButton, so castVisible and routeVisible are applied in
        // that order.
        int castVisibility = this.castVisible ? 0 : 8;
        MediaRouteButton castButton = topBar.getPlayerMediaRouteButton();
        castButton.setVisibility(castVisibility);
        topBar.setChannelListVisible(this.primaryActionVisible);
        castButton.setVisibility(this.routeVisible ? 0 : 8);
        topBar.setWatchTogetherVisible(this.secondaryActionVisible);
        topBar.setMultiCameraButtonVisible(this.tertiaryActionVisible);
        // statusVisibility is passed on unchanged, so it must already be a value that
        // setVisibility accepts.
        topBar.getMBinding().switchAudioMode.setVisibility(this.statusVisibility);
    }

    public PlayerTopBarUpdater(PlayerTopBar playerTopBar, Drawable drawable, boolean castVisible, boolean primaryActionVisible, boolean routeVisible, boolean secondaryActionVisible, boolean tertiaryActionVisible, int statusVisibility) {
        this.topBar = playerTopBar;
        this.icon = drawable;
        this.castVisible = castVisible;
        this.primaryActionVisible = primaryActionVisible;
        this.routeVisible = routeVisible;
        this.secondaryActionVisible = secondaryActionVisible;
        this.tertiaryActionVisible = tertiaryActionVisible;
        this.statusVisibility = statusVisibility;
    }
}
