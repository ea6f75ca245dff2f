/*
 * Turns a click into a PlayerViewModel action picked by the type given at construction. Type 0
 * posts ShowChannelListEvent to the events LiveData, and every other type calls onSendToTvClicked.
 */
package app.player.clicks;

import android.view.View;

import app.player.events.ShowChannelListEvent;

import java.util.Collection;

import pt.nos.player.ui.PlayerViewModel;

public final class PlayerViewModelClickListener implements View.OnClickListener {
    public final int type;
    public final PlayerViewModel viewModel;

    public PlayerViewModelClickListener(PlayerViewModel playerViewModel, int type) {
        this.type = type;
        this.viewModel = playerViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerViewModel viewModel = this.viewModel;
        switch (this.type) {
            case 0: {
                // the options are only opened when both lists have entries
                Collection primary = viewModel.getChannelList();
                // If the channel list or the category list is null or empty, the click has no
                // effect.
                if (primary != null && !primary.isEmpty()) {
                    Collection secondary = viewModel.getChannelCategories();
                    if (secondary != null && !secondary.isEmpty()) {
                        // postValue hands the event to the LiveData asynchronously, so observers
                        // receive it on the main thread after this method returns.
                        viewModel.getEventsLiveData().postValue(ShowChannelListEvent.INSTANCE);
                    }
                }
                return;
            }
            // Every type other than 0 (the send-to-TV button) goes to onSendToTvClicked.
            default:
                viewModel.onSendToTvClicked();
                return;
        }
    }
}
