/*
 * Handles a tap on a whole channel row by telling the adapter's view model which live content was
 * chosen and at which list position, with false as the third argument.
 */
package app.channels.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.channels.ui.channels.ChannelsViewModel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;

public final class ChannelPlayClickListener implements View.OnClickListener {
    public final ChannelLiveContent content;
    public final ChannelsAdapter adapter;
    public final int position;

    public ChannelPlayClickListener(ChannelLiveContent content, ChannelsAdapter adapter, int position) {
        this.content = content;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A row bound without live content ignores the tap, so nothing is selected.
        if (content != null) {
            Integer position = this.position;
            adapter.viewModel.onChannelSelected(content, position, false);
        }
    }
}
