/*
 * Holds the binding of one filter drawer row together with the adapter that created it.
 */
package app.channels.list;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FavouriteItemBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Constant 0 used as this row's view type.
     */
    public static final int VIEW_TYPE = 0;
    public final FavouriteItemBinding binding;
    public final FilterDrawerAdapter adapter;

    public FilterViewHolder(FilterDrawerAdapter adapter, FavouriteItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
