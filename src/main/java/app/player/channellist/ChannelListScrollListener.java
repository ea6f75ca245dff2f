/*
 * Bridges view-tree scroll callbacks to the channel-list fragment given at construction, and each
 * onScrollChanged goes through that fragment's view model.
 */
package app.player.channellist;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.player.ui.channellist.PlayerChannelListFragment;

public final class ChannelListScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final PlayerChannelListFragment fragment;

    public ChannelListScrollListener(PlayerChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        int i = PlayerChannelListFragment.DEFAULT_POSITION;
        PlayerChannelListFragment fragment = this.fragment;
        // Throws Kotlin's null-parameter exception if the listener was built with a null fragment,
        // before the view model is reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A scroll counts as activity: the list's inactivity countdown starts again.
        fragment.getPlayerChannelListViewModel().startInactiveTimer();
    }
}
