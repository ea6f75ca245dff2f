/*
 * Gathers the views of a list screen: a constraint root with a content layout holding the list, an
 * error view, a navigation view, and three shimmer sub-bindings for top, middle and bottom.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ErrorFullScreenView errorView;

    /**
     * Each shimmer field is a whole nested binding, so its container and shimmer layouts are
     * reached through it.
     */
    public final ShimmerContainerBinding shimmerTop;

    public final ShimmerContainerBinding shimmerMiddle;

    public final ShimmerContainerBinding shimmerBottom;

    public final RecyclerView listView;

    public final ConstraintLayout contentLayout;

    public final ThirdLevelNavigationView navigationView;

    /**
     * Only assigns the references; it does not look views up, so the caller must pass views from
     * the same hierarchy.
     */
    public ListScreenBinding(ConstraintLayout root, ErrorFullScreenView errorView,
            ShimmerContainerBinding shimmerTop,
            ShimmerContainerBinding shimmerMiddle,
            ShimmerContainerBinding shimmerBottom, RecyclerView listView,
            ConstraintLayout contentLayout,
            ThirdLevelNavigationView navigationView) {
        this.root = root;
        this.errorView = errorView;
        this.shimmerTop = shimmerTop;
        this.shimmerMiddle = shimmerMiddle;
        this.shimmerBottom = shimmerBottom;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.navigationView = navigationView;
    }

    /**
     * The outer constraint root, not contentLayout, is returned, so error and shimmer views come
     * along.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
