/*
 * Holds the side panel's views in one object whose fields are all final, so a binding never
 * changes after it is built. The constructor stores the root and five child views as given, and
 * getRoot returns the root as the plain View that the ViewBinding interface asks for. Only the
 * root is marked @NonNull, and nothing here checks any field for null.
 */
package app.ui.participant;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;

/**
 * Views of R.layout.side_panel_layout, found by SidePanelLayout.
 */
public final class SidePanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    public final AppCompatImageButton closeButton;
    public final FrameLayout content;
    public final ErrorFullScreenView errorView;
    public final TextView titleView;
    public final ShimmerFrameLayout shimmerLayout;

    public SidePanelBinding(@NonNull LinearLayoutCompat rootView, AppCompatImageButton closeButton, FrameLayout content,
            ErrorFullScreenView errorView, TextView titleView, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.content = content;
        this.errorView = errorView;
        this.titleView = titleView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
