/*
 * RecyclerView row holder that keeps its SubActionAdapter and LayoutWrapper. The root view is
 * layoutWrapper.group cast to LinearLayout, so any other group type throws ClassCastException.
 */
package app.ui.subactions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.LayoutWrapper;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final SubActionAdapter parentAdapter;
    public final LayoutWrapper listener;

    public ActionViewHolder(SubActionAdapter subActionAdapter, LayoutWrapper layoutWrapper) {
        super((LinearLayout) layoutWrapper.group);
        this.parentAdapter = subActionAdapter;
        this.listener = layoutWrapper;
    }

    public static final int VIEW_TYPE = 0;
}
