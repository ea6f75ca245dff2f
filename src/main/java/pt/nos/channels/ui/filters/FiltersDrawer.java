/*
 * Inflates the filters drawer layout into this view and keeps a reference to its RecyclerView,
 * which callers reach through getFiltersList. The list is looked up only when attributes are
 * given. Without them, the getter throws UninitializedPropertyAccessException.
 */
package pt.nos.channels.ui.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.iris.online.R;

public final class FiltersDrawer extends ConstraintLayout {
    public RecyclerView filtersList;


    public FiltersDrawer(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr means no theme default style is applied.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = inflate(context, R.layout.filters_drawer_element, this);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(context, R.layou\u2026ers_drawer_element, this)");
        if (attrs != null) {
            // The rounded_view result is discarded; the check only makes construction fail if the
            // layout lacks that child.
            Intrinsics.checkNotNullExpressionValue(view.findViewById(R.id.rounded_view), "view.findViewById(R.id.rounded_view)");
            View listView = view.findViewById(R.id.filters_list);
            Intrinsics.checkNotNullExpressionValue(listView, "view.findViewById(R.id.filters_list)");
            // The cast throws ClassCastException if filters_list is not a RecyclerView.
            this.setFiltersList((RecyclerView) listView);
        }

    }

    public final RecyclerView getFiltersList() {
        RecyclerView recyclerView = this.filtersList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersList");
            throw null;
        }

        return recyclerView;
    }

    public final void setFiltersList(RecyclerView filtersList) {
        // The setter rejects null, so once set, filtersList can never become null again.
        Intrinsics.checkNotNullParameter(filtersList, "<set-?>");
        this.filtersList = filtersList;
    }
}
