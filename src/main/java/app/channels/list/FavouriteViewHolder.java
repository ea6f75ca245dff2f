/*
 * Holds the views of one favourites row, with its adapter and binding fixed at creation, and
 * switches the row's favourite icon between selected and unselected.
 */
package app.channels.list;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import databinding.FavouriteItemBinding;
import pt.nos.iris.online.R;

public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public final FavouritesAdapter adapter;
    public final FavouriteItemBinding binding;
    /**
     * Starts false; setFavourite changes only the icon and leaves this field as it is.
     */
    public boolean favourite;

    public FavouriteViewHolder(FavouritesAdapter favouritesAdapter, FavouriteItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = favouritesAdapter;
        this.binding = binding;
        this.favourite = false;
    }

    public final void setFavourite(boolean add) {
        ImageView imageView = this.binding.favouriteImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.favouriteImage");
        // true picks the selected drawable, false the unselected one.
        imageView.setImageResource(add ? R.drawable.ic_favourite_selected : R.drawable.ic_favourite_unselected);
    }
}
