/*
 * Arranges items in one horizontal row that the list never scrolls.
 */
package pt.nos.libraries.commons_views.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL; false keeps items in normal, unreversed
        // order.
        super(context, 0, false);
    }

    // Horizontal scrolling is always disabled.
    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }
}
