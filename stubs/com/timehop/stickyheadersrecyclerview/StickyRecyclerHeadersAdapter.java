// Stand-in for the sticky-headers RecyclerView library (com.timehop.stickyheadersrecyclerview; served only built
// against the old support RecyclerView, which this build does not have): the adapter contract the older channel
// list implements, written from its callers.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose rows are grouped under headers: rows with the same header id share one header view. */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    /** The header id of the row at position; a negative id means the row has no header. */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
