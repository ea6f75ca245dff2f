package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import pt.nos.iris.online.R;

/**
 * Binds a shimmer frame to the linear layout nested inside it, either through the constructor or
 * by bind, which looks the child up by resource id from a given view.
 */
public final class ShimmerContainerBinding implements ViewBinding {
    public final ShimmerFrameLayout shimmerLayout;

    public final ShimmerFrameLayout shimmerLayoutAlt;

    public final LinearLayout containerLayout;

    public ShimmerContainerBinding(ShimmerFrameLayout shimmerLayout,
            ShimmerFrameLayout shimmerLayoutAlt, LinearLayout containerLayout) {
        this.shimmerLayout = shimmerLayout;
        this.shimmerLayoutAlt = shimmerLayoutAlt;
        this.containerLayout = containerLayout;
    }

    @Override
    public View getRoot() {
        // The first shimmer layout is the root, so the container layout sits inside it.
        return shimmerLayout;
    }

    /**
     * Casts the given view to ShimmerFrameLayout, throwing ClassCastException on another type,
     * then finds the required child container.
     */
    public static ShimmerContainerBinding bind(View view) {
        final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view;
        final int id = R.id.shimmer_view_container_ll;
        final LinearLayout containerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        // A missing child ends binding with an exception naming the resource, rather than
        // returning a binding with a null container.
        if (containerLayout == null) {
            final String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Passes the same frame as both shimmer fields, so shimmerLayoutAlt and shimmerLayout
        // refer to one object here.
        return new ShimmerContainerBinding(shimmerLayout, shimmerLayout, containerLayout);
    }
}
