/*
 * Click listener for a channel category view's selection controls: one mode clears the favourite
 * state of every bound channel and the other sets it, then each swaps which of the two selection
 * containers is shown.
 */
package app.favourites.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.channels.ui.favourites.FavouritesViewModel;

public final class SelectionToggleListener implements View.OnClickListener {
    public final int mode;
    public final ChannelCategoryView view;
    public final FavouritesViewModel viewModel;

    public SelectionToggleListener(ChannelCategoryView view, FavouritesViewModel viewModel, int mode) {
        this.mode = mode;
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View clicked) {
        int mode = this.mode;
        FavouritesViewModel viewModel = this.viewModel;
        ChannelCategoryView channelCategoryView = this.view;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(channelCategoryView, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                // Not silent, so each changed channel is reported to the view model.
                channelCategoryView.applySelection(false, viewModel, false);
                // 8 is View.GONE and 0 is View.VISIBLE: after clearing, the clean selection
                // control hides and the select control shows.
                channelCategoryView.setCleanSelectionVisibility(8);
                channelCategoryView.setSelectionVisibility(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(channelCategoryView, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                // Any mode other than 0 selects all bound channels and swaps the containers the
                // other way.
                channelCategoryView.applySelection(true, viewModel, false);
                channelCategoryView.setCleanSelectionVisibility(0);
                channelCategoryView.setSelectionVisibility(8);
                return;
        }
    }
}
