package app.player.clicks;

import android.graphics.drawable.Drawable;

import androidx.mediarouter.app.MediaRouteButton;

import pt.nos.player.elements.PlayerTopBar;

/**
 * Visibility values are View constants: 0 VISIBLE and 8 GONE. statusVisibility is applied as
 * given, so it must be one of those constants.
 */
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
    public final void execute() {
        PlayerTopBar topBar = this.topBar;
        topBar.iconView.setImageDrawable(this.icon);
        int castVisibility = this.castVisible ? 0 : 8;
        MediaRouteButton castButton = topBar.castButton;
        // castButton's visibility is written twice. The later write from routeVisible is the one
        // that remains.
        castButton.setVisibility(castVisibility);
        topBar.setPrimaryActionVisible(this.primaryActionVisible);
        castButton.setVisibility(this.routeVisible ? 0 : 8);
        topBar.setSecondaryActionVisible(this.secondaryActionVisible);
        topBar.setTertiaryActionVisible(this.tertiaryActionVisible);
        topBar.binding.statusView.setVisibility(this.statusVisibility);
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
