/*
 * Wraps a shimmer loading layout and the linear container inside it. bind looks up that container
 * under a ShimmerFrameLayout root and throws at once when it is absent. variant selects a branch
 * in getShimmerFrameLayout and getRoot, and bind always stores 2.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources4.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {
	public final FrameLayout shimmerContainer;
	public final FrameLayout shimmerLayout;
	public final ViewGroup containerLayout;
	public final int variant;
	public ShimmerFrameLayout getShimmerFrameLayout() {
		switch (variant) {
		    case 0: return ((ShimmerFrameLayout) shimmerLayout);
		    case 1: return ((ShimmerFrameLayout) shimmerLayout);
		    case 2: return ((ShimmerFrameLayout) shimmerLayout);
		    default: return ((ShimmerFrameLayout) shimmerLayout);
    }
	}
	public static ShimmerBinding bind(View rootView) {
		// Throws ClassCastException when rootView is not a ShimmerFrameLayout, before any lookup
		// is made.
		ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
		int id;
		missingId: {
		    id = ViewIds.shimmer_view_container_ll;
		    LinearLayout containerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
		        id);
		    if (containerLayout != null) {
		        return new ShimmerBinding(shimmerLayout, shimmerLayout, containerLayout, 2);
        }
        // Reached only when the child is missing. Leaving the block falls through to the
        // exception, which names the id's resource.
        break missingId;
    }
  String missingId = rootView.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
	@Override
	public View getRoot() {
		switch (variant) {
		    case 0: return this.getShimmerFrameLayout();
		    case 1: return this.getShimmerFrameLayout();
		    case 2: return this.getShimmerFrameLayout();
		    case 3: return this.getShimmerFrameLayout();
		    default: return this.shimmerLayout;
    }
	}
	/**
	 * bind passes the same root view for both layout arguments, so both layout fields then refer
	 * to that one view.
	 */
	public ShimmerBinding(FrameLayout shimmerContainer, FrameLayout shimmerLayout,
	    ViewGroup containerLayout, int i) {
		this.variant = i;
		this.shimmerLayout = shimmerContainer;
		this.shimmerContainer = shimmerLayout;
		this.containerLayout = containerLayout;
	}
}
