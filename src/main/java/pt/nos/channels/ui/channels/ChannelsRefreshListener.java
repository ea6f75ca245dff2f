/*
 * Handles the swipe-to-refresh gesture on the channels screen. If channels are already loading, it
 * only stops the spinner. Otherwise it shows the menu and player controls, resets the layout and
 * control state, and posts a settings UI event and a channels navigation event. It then starts a
 * fresh channel load and stops the spinner. All state it reads or changes belongs to the fragment
 * and its view model.
 */
package pt.nos.channels.ui.channels;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;


import app.channels.navigation.NavigateToChannels;
import app.channels.navigation.NavigateToSettings;

import player.controls.PlayerControlsListener;
import player.controls.ControlsHolder;
import player.controls.ControlsListener;

import bindings.ChannelsBinding;


public final class ChannelsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChannelsFragment fragment;

    public ChannelsRefreshListener(ChannelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        int initialIndex = ChannelsFragment.INITIAL_INDEX;
        ChannelsFragment channelsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(channelsFragment, "this$0");
        // This flag keeps a second load from starting while one is already in flight; in that case
        // the gesture is simply dismissed.
        boolean loading = channelsFragment.getChannelsViewModel().isLoadingChannels;
        SwipeRefreshLayout layout = null;
        if(!loading) {
            // Both control listeners are optional, so a missing one is skipped rather than treated
            // as an error.
            PlayerControlsListener controlsListener = channelsFragment.getMenuController().listener;
            if(controlsListener != null) {
                controlsListener.onVisibilityChanged(true);
            }

            ControlsHolder controlsHolder = channelsFragment.playerController;
            if(controlsHolder == null) {
                // Unlike the optional listeners, playerController must be set by the time a
                // refresh runs, or this throws.
                Intrinsics.throwUninitializedPropertyAccessException("playerController");
                throw null;
            }

            ControlsListener listener = controlsHolder.listener;
            if(listener != null) {
                listener.show();
            }

            channelsFragment.resetLayoutVisibility();
            channelsFragment.getMenuController().updateControls(false, true);
            ChannelsViewModel channelsViewModel = channelsFragment.getChannelsViewModel();
            channelsViewModel.mutableUiEvents.setValue(NavigateToSettings.INSTANCE);
            channelsViewModel.mutableNavigationEvents.setValue(NavigateToChannels.INSTANCE);
            // The load runs after the events are posted, so observers see the navigation reset
            // before new channel data arrives.
            channelsViewModel.loadChannels();
            ChannelsBinding binding = channelsFragment.binding;
            if(binding != null) {
                // binding is null once the fragment's view is gone; the spinner is then not
                // touched.
                layout = binding.swipeRefresh;
            }

            if(layout != null) {
                // The spinner is hidden right after the load is requested, so it does not track
                // how long loading takes.
                layout.setRefreshing(false);
            }
        } else {
            ChannelsBinding binding = channelsFragment.binding;
            if(binding != null) {
                layout = binding.swipeRefresh;
            }

            if(layout != null) {
                layout.setRefreshing(false);
            }

        }
    }

}
