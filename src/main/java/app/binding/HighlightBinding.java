/*
 * Holds the views of one highlight page as final fields that are set once, in the constructor.
 * Nothing here finds or inflates a view, so whoever builds it must pass every view in the
 * constructor's order. getRoot hands back the ConstraintLayout as the page's root through the
 * ViewBinding interface.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one highlight page (highlight_viewholder), as HighlightSliderAdapter binds them.
 */
public final class HighlightBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bottomSolidGradientView;
    public final TextView description;
    public final View gradientView;
    public final ImageView img;
    public final View posterBackgroundLayerView;
    public final ImageView posterImg;
    public final TextView price;
    public final TextView title;

    /**
     * Each argument goes to the field of the same position. Swapping two arguments of the same
     * type, such as img and posterImg or price and title, still compiles but binds the wrong view.
     */
    public HighlightBinding(ConstraintLayout root, View bottomSolidGradientView, TextView description,
            View gradientView, ImageView img, View posterBackgroundLayerView, ImageView posterImg,
            TextView price, TextView title) {
        this.root = root;
        this.bottomSolidGradientView = bottomSolidGradientView;
        this.description = description;
        this.gradientView = gradientView;
        this.img = img;
        this.posterBackgroundLayerView = posterBackgroundLayerView;
        this.posterImg = posterImg;
        this.price = price;
        this.title = title;
    }

    /**
     * Returning ConstraintLayout rather than View is allowed because Java lets an override narrow
     * its return type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
