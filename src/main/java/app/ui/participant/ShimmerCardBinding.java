/*
 * Binds a shimmering placeholder card, storing a MaterialCardView root, two AppCompatImageViews, a
 * name TextView, a plain divider View and a ShimmerFrameLayout in final fields.
 */
package app.ui.participant;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Views are stored as given; getRoot() exposes only the MaterialCardView root, so callers reach the
 * other views through these fields.
 */
public final class ShimmerCardBinding implements ViewBinding {

    public final MaterialCardView root;

    public final AppCompatImageView avatarImage;
    public final AppCompatImageView muteIndicator;
    public final TextView nameText;
    /**
     * Typed only as View, so any kind of view can serve as the divider.
     */
    public final View divider;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerCardBinding(
        MaterialCardView root,
        AppCompatImageView avatarImage,
        AppCompatImageView muteIndicator,
        TextView nameText,
        View divider,
        ShimmerFrameLayout shimmerLayout
    ) {
        // No argument is checked for null, so a null view is stored as it is.
        this.root = root;
        this.avatarImage = avatarImage;
        this.muteIndicator = muteIndicator;
        this.nameText = nameText;
        this.divider = divider;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
