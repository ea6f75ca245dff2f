/*
 * Holds the views of a list row that comes in two layouts: a ConstraintLayout row with a
 * RecyclerView, and a LinearLayout row with an ImageView. The constructor used fixes variant, and
 * getRoot() relies on variant to cast the shared root back to its layout type.
 */
package app.ui.participant;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {

    // 0 when built with a ConstraintLayout root, 1 when built with a LinearLayout root
    public final int variant;

    public final ViewGroup root;

    public final TextView label;

    /**
     * Typed as View because it is a RecyclerView in variant 0 and an ImageView in variant 1, so
     * callers must check variant before casting.
     */
    public final View secondaryView;

    public ListItemBinding(LinearLayout root, ImageView secondaryView, TextView label) {
        this.variant = 1;
        this.root = root;
        this.secondaryView = secondaryView;
        this.label = label;
    }

    public ListItemBinding(ConstraintLayout root, TextView label, RecyclerView secondaryView) {
        this.variant = 0;
        this.root = root;
        this.label = label;
        this.secondaryView = secondaryView;
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ViewGroup root = this.root;
        // Any variant other than 0 takes the LinearLayout cast, and neither cast can fail because
        // each constructor pairs its variant with the matching root type.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (LinearLayout) root;
        }
    }
}
