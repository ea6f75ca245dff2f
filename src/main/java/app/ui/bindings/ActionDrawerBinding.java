package app.ui.bindings;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import e3.a_2;
import pt.nos.libraries.commons_views.elements.actiondrawer.ActionDrawerWithTextOnly;

/** View binding holding an {@link ActionDrawerWithTextOnly} */
public final class ActionDrawerBinding implements a_2 {
    /**
     * Root view of this layout; b() returns it rather than the drawer.
     */
    public final CoordinatorLayout root;

    public final ActionDrawerWithTextOnly drawer;

    public ActionDrawerBinding(CoordinatorLayout root,
            ActionDrawerWithTextOnly drawer) {
        this.root = root;
        this.drawer = drawer;
    }

    /**
     * Callers attach the whole coordinator root, not just the drawer field.
     */
    @Override
    public View b() {
        return root;
    }
}
