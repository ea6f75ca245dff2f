/*
 * One click listener for two row kinds, picked by type, which also fixes what payload and arg
 * hold: for type 0 a ChannelLiveContent and its ChannelsAdapter, otherwise a FilterDrawerAdapter
 * and the filter String.
 */
package app.channels.list;

import android.view.View;

import callbacks.FilterCallback;
import app.filters.DismissDrawerEvent;
import pt.nos.channels.ui.channels.ChannelsViewModel;
import pt.nos.channels.ui.filters.FiltersDrawerViewModel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;

public final class TypedClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Cast in onClick to the class that type requires, so a wrong pairing throws
     * ClassCastException.
     */
    public final Object payload;

    public final Object arg;

    public TypedClickListener(Object payload, int type, Object arg) {
        this.type = type;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // type 0: guide button of a channel row; otherwise a filter entry of the drawer
        switch (type) {
            case 0:
                ChannelLiveContent content = (ChannelLiveContent) payload;
                ChannelsAdapter channelsAdapter = (ChannelsAdapter) arg;
                // A row bound without live content ignores the guide tap.
                if (content != null) {
                    channelsAdapter.viewModel.onGuideClicked(content);
                }
                break;
            default:
                FilterDrawerAdapter adapter = (FilterDrawerAdapter) payload;
                String filter = (String) arg;
                int viewType = FilterViewHolder.VIEW_TYPE;
                FiltersDrawerViewModel drawerViewModel = adapter.getListener();
                FilterCallback callback = drawerViewModel.state;
                // The filter is reported only when the drawer's view model has a callback; the
                // drawer is dismissed in every case.
                if (callback != null) {
                    ((ChannelsViewModel) callback).onFilterClicked(filter);
                }
                drawerViewModel.mutableSelection.setValue(DismissDrawerEvent.INSTANCE);
        }
    }

}
