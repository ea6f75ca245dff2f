/*
 * Wraps a RecyclerView as the holder's item view and adds nothing else.
 */
package catalog;

import androidx.recyclerview.widget.RecyclerView;


public final class CatalogViewHolder extends RecyclerView.ViewHolder {
    public CatalogViewHolder(RecyclerView v) {
        super(v);
    }
}
