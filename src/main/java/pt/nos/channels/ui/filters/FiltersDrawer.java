package pt.nos.channels.ui.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.g_2;

import app.res.Ids;
import app.res.Layouts;

public final class FiltersDrawer extends ConstraintLayout {
    public RecyclerView filtersList;


    /**
     * The list is bound only when attrs is non-null. With null attrs, getFiltersList throws.
     */
    public FiltersDrawer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        g_2.k(context, "context");
        View view = inflate(context, Layouts.filters_drawer_element, this);
        g_2.j(view, "inflate(context, R.layou\u2026ers_drawer_element, this)");
        if (attrs != null) {
            g_2.j(view.findViewById(Ids.rounded_view), "view.findViewById(R.id.rounded_view)");
            View listView = view.findViewById(Ids.filters_list);
            g_2.j(listView, "view.findViewById(R.id.filters_list)");
            this.setFiltersList((RecyclerView) listView);
        }

    }

    /**
     * Never returns null: an unbound list ends in an exception instead.
     */
    public final RecyclerView getFiltersList() {
        RecyclerView recyclerView = this.filtersList;
        if (recyclerView == null) {
            g_2.m0("filtersList");
            throw null;
        }

        return recyclerView;
    }

    public final void setFiltersList(RecyclerView filtersList) {
        g_2.k(filtersList, "<set-?>");
        this.filtersList = filtersList;
    }
}
