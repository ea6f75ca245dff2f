/*
 * Compound view for one channel category in the favourites list: it inflates a layout holding a
 * category title, a channel RecyclerView and two selection containers, and keeps references to
 * them. applySelection marks or unmarks channels whose holders are currently bound and, unless
 * silent, reports each change to the view model keyed by channel service id and the category text.
 * The getters throw while a reference is unset, so they rely on the constructor having bound all
 * six views first.
 */
package app.favourites.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.channels.list.FavouriteViewHolder;
import app.channels.list.FavouritesAdapter;
import pt.nos.channels.ui.favourites.FavouritesViewModel;

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

import pt.nos.iris.online.R;

/**
 * The six view fields are public but expected non-null: getters throw while one is null and
 * setters refuse null.
 */
public final class ChannelCategoryView extends RelativeLayout {
    public TextView category;
    public TextView selectionText;
    public TextView cleanSelectionText;
    public LinearLayout selectionContainer;
    public LinearLayout cleanSelectionContainer;
    public RecyclerView channelList;

    public ChannelCategoryView(Context context) {
        super(context, null, 0);
        // Inflating with this view as root attaches the layout to it, so the lookups below search
        // its children.
        View view = View.inflate(context, R.layout.favourites_category_and_channel_list_item, this);
        // Each lookup is checked against null before being cast, so a layout missing one of these
        // ids fails at construction rather than on later use.
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou…_channel_list_item, this)");
        View categoryView = view.findViewById(R.id.category);
        Intrinsics.checkNotNullExpressionValue(categoryView, "view.findViewById(R.id.category)");
        setCategory((TextView) categoryView);
        View selectionTextView = view.findViewById(R.id.selection_text);
        Intrinsics.checkNotNullExpressionValue(selectionTextView, "view.findViewById(R.id.selection_text)");
        setSelectionText((TextView) selectionTextView);
        View cleanSelectionTextView = view.findViewById(R.id.clean_selection_text);
        Intrinsics.checkNotNullExpressionValue(cleanSelectionTextView, "view.findViewById(R.id.clean_selection_text)");
        setCleanSelectionText((TextView) cleanSelectionTextView);
        View selectionContainerView = view.findViewById(R.id.selection_container);
        Intrinsics.checkNotNullExpressionValue(selectionContainerView, "view.findViewById(R.id.selection_container)");
        setSelectionContainer((LinearLayout) selectionContainerView);
        View cleanSelectionContainerView = view.findViewById(R.id.clean_selection_container);
        Intrinsics.checkNotNullExpressionValue(cleanSelectionContainerView, "view.findViewById(R.id.clean_selection_container)");
        setCleanSelectionContainer((LinearLayout) cleanSelectionContainerView);
        View channelListView = view.findViewById(R.id.channel_list);
        Intrinsics.checkNotNullExpressionValue(channelListView, "view.findViewById(R.id.channel_list)");
        setChannelList((RecyclerView) channelListView);
    }

    // When silent, only the holders change and the view model is not told.
    public final void applySelection(boolean selected, FavouritesViewModel favouritesViewModel, boolean silent) {
        // Works only with a FavouritesAdapter; any other adapter, or none, leaves the list null
        // and the method does nothing.
        RecyclerView.Adapter adapter = getChannelList().getAdapter();
        FavouritesAdapter favouritesAdapter = null;
        if (adapter instanceof FavouritesAdapter) {
            favouritesAdapter = (FavouritesAdapter) adapter;
        }
        List list = null;
        if (favouritesAdapter != null) {
            list = favouritesAdapter.getChannels();
        }
        if (list != null) {
            int size = list.size();
            // Iterates by the adapter's channel list size, so indexes line up with adapter
            // positions.
            for (int index = 0; index < size; index++) {
                // Positions without a bound holder return null and are skipped, so channels
                // scrolled out of view are neither changed nor reported.
                RecyclerView.ViewHolder holder = getChannelList().findViewHolderForAdapterPosition(index);
                FavouriteViewHolder favouriteViewHolder = null;
                if (holder instanceof FavouriteViewHolder) {
                    favouriteViewHolder = (FavouriteViewHolder) holder;
                }
                // Holders already in the requested state are skipped, so the view model hears only
                // about real changes; selecting a category where two of three visible channels are
                // already favourite reports one.
                if (favouriteViewHolder != null && selected != favouriteViewHolder.favourite) {
                    favouriteViewHolder.favourite = selected;
                    favouriteViewHolder.setFavourite(selected);
                    if (!silent) {
                        // The category label's current text is passed as the group name, so
                        // changing that label changes the key used.
                        favouritesViewModel.setGroupFavouriteState(((Channel) list.get(index)).getServiceId(), getCategory().getText().toString(), selected);
                    }
                }
            }
        }
    }

    public final TextView getCategory() {
        TextView textView = this.category;
        if (textView != null) {
            return textView;
        }
        // Thrown if read before the constructor sets it; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("category");
        throw null;
    }

    public final RecyclerView getChannelList() {
        RecyclerView recyclerView = this.channelList;
        if (recyclerView != null) {
            return recyclerView;
        }
        // Same unset check as getCategory.
        Intrinsics.throwUninitializedPropertyAccessException("channelList");
        throw null;
    }

    public final LinearLayout getCleanSelectionContainer() {
        LinearLayout linearLayout = this.cleanSelectionContainer;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cleanSelectionContainer");
        throw null;
    }

    public final TextView getCleanSelectionText() {
        TextView textView = this.cleanSelectionText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cleanSelectionText");
        throw null;
    }

    public final LinearLayout getSelectionContainer() {
        LinearLayout linearLayout = this.selectionContainer;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectionContainer");
        throw null;
    }

    public final TextView getSelectionText() {
        TextView textView = this.selectionText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectionText");
        throw null;
    }

    public final void setCategory(TextView textView) {
        // Rejects null, so a field once set cannot be cleared through its setter.
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.category = textView;
    }

    public final void setChannelList(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.channelList = recyclerView;
    }

    public final void setCleanSelectionContainer(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.cleanSelectionContainer = linearLayout;
    }

    public final void setCleanSelectionText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.cleanSelectionText = textView;
    }

    public final void setCleanSelectionVisibility(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE for the clean selection
        // container.
        getCleanSelectionContainer().setVisibility(visibility);
    }

    public final void setSelectionContainer(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.selectionContainer = linearLayout;
    }

    public final void setSelectionText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.selectionText = textView;
    }

    public final void setSelectionVisibility(int visibility) {
        // Same for the selection container; SelectionToggleListener shows one container and hides
        // the other.
        getSelectionContainer().setVisibility(visibility);
    }
}
