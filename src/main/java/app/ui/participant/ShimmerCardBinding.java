package app.ui.participant;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import e3.a_2;

/**
 * Views are stored as given; b() exposes only the MaterialCardView root, so callers reach the
 * other views through these fields.
 */
public final class ShimmerCardBinding implements a_2 {

    public final MaterialCardView root;

    public final AppCompatImageView avatarImage;
    public final AppCompatImageView muteIndicator;
    public final TextView nameText;
    /**
     * divider is typed as a plain View, so any view type may be passed.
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
        this.root = root;
        this.avatarImage = avatarImage;
        this.muteIndicator = muteIndicator;
        this.nameText = nameText;
        this.divider = divider;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final View b() {
        return root;
    }
}
