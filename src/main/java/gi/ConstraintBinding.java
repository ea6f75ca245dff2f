/*
 * Holds the views of a screen whose ConstraintLayout root contains an empty-state layout, an error
 * view, a loading view, a restricted-access view and a title text. getRoot returns that root
 * layout to meet the ViewBinding contract.
 */
package gi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;

public final class ConstraintBinding implements ViewBinding {

    /**
     * Returned by getRoot; the other fields are the child views passed to the constructor, stored
     * as given.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout emptyStateLayout;
    public final ErrorFullScreenView errorView;
    public final ConstraintLayout loadingView;
    public final RelativeLayout restrictedAccessView;
    public final TextView tvTitleNoPossibleReminders;

    public ConstraintBinding(
            ConstraintLayout rootView,
            ConstraintLayout emptyStateLayout,
            ErrorFullScreenView errorView,
            ConstraintLayout loadingView,
            RelativeLayout restrictedAccessView,
            TextView tvTitleNoPossibleReminders) {
        this.rootView = rootView;
        this.emptyStateLayout = emptyStateLayout;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.restrictedAccessView = restrictedAccessView;
        this.tvTitleNoPossibleReminders = tvTitleNoPossibleReminders;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
