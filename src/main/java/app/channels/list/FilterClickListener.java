/*
 * Handles two kinds of taps in one listener, chosen by type: type 0 closes the filter drawer
 * through its adapter's view model, and any other type asks the channels screen to open the
 * filters with the current selection.
 */
package app.channels.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import callbacks.FilterCallback;
import app.filters.DismissDrawerEvent;
import app.channels.navigation.NavigateBack;
import app.channels.navigation.NavigateToFilters;
import pt.nos.channels.ui.channels.ChannelsFragment;
import pt.nos.channels.ui.channels.ChannelsViewModel;
import pt.nos.channels.ui.filters.FiltersDrawerViewModel;

public final class FilterClickListener implements View.OnClickListener {
    public final int type;

    /**
     * A FilterDrawerAdapter for type 0 and a ChannelsFragment for any other type; a mismatch fails
     * the cast in onClick.
     */
    public final Object target;

    public FilterClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FilterDrawerAdapter adapter = (FilterDrawerAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                FiltersDrawerViewModel drawerViewModel = adapter.getListener();
                FilterCallback callback = drawerViewModel.state;
                // The back navigation is sent only when the drawer's view model has a callback,
                // but the dismiss event below is sent either way.
                if (callback != null) {
                    ChannelsViewModel channelsViewModel = (ChannelsViewModel) callback;
                    channelsViewModel.mutableNavigationEvents.setValue(NavigateBack.INSTANCE);
                }
                drawerViewModel.mutableSelection.setValue(DismissDrawerEvent.INSTANCE);
                break;
            default:
                ChannelsFragment fragment = (ChannelsFragment) target;
                int fragmentId = ChannelsFragment.INITIAL_INDEX;
                ChannelsViewModel model = fragment.getChannelsViewModel();
                // Carries the view model's current selectedFilter in the event.
                model.mutableNavigationEvents.setValue(new NavigateToFilters(model.selectedFilter));
        }
    }

}
