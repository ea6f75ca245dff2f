/*
 * Holds the views of a screen built around a text-only action drawer: the coordinator root and the
 * drawer inside it.
 */
package app.ui.bindings;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import pt.nos.libraries.commons_views.elements.actiondrawer.ActionDrawerWithTextOnly;

/** View binding holding an {@link ActionDrawerWithTextOnly} */
public final class ActionDrawerBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ActionDrawerWithTextOnly drawer;

    public ActionDrawerBinding(CoordinatorLayout root,
            ActionDrawerWithTextOnly drawer) {
        this.root = root;
        this.drawer = drawer;
    }

    @Override
    public View getRoot() {
        // Returns the coordinator layout, so whatever attaches this binding gets the whole
        // hierarchy, not just the drawer.
        return root;
    }
}
