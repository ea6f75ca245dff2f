package catalog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;

/**
 * Passes the RecyclerView to the superclass constructor and adds no state.
 */
public final class CatalogViewHolder extends h_2 {
    public CatalogViewHolder(RecyclerView v) {
        super(v);
    }
}
