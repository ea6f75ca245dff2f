/*
 * Holds typed references to the two required views of the track_selection_dialog layout, a plain
 * View and a FragmentContainerView under a LinearLayout root. Both inflate methods build the tree
 * and pass its root to bind. bind looks up each child by id and throws, naming the first one
 * missing, so a returned binding has both fields non-null.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.player.R;

public final class TrackSelectionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View topView;

    @NonNull
    public final FragmentContainerView trackSelectionFragContainer;

    private TrackSelectionDialogBinding(@NonNull LinearLayout rootView, @NonNull View topView,
            @NonNull FragmentContainerView trackSelectionFragContainer) {
        this.rootView = rootView;
        this.topView = topView;
        this.trackSelectionFragContainer = trackSelectionFragContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is built without a container's layout parameters and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, and attaching is done by hand below. This
        // means attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackSelectionDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // top_view is checked first, so if both views are missing the message names top_view,
            // and the fragment container is never looked up.
            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.track_selection_frag_container;
            FragmentContainerView trackSelectionFragContainer = ViewBindings.findChildViewById(rootView, id);
            if (trackSelectionFragContainer == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both lookups succeed, so a root of another
            // type gives a ClassCastException, not the missing-view error.
            return new TrackSelectionDialogBinding((LinearLayout) rootView, topView,
                    trackSelectionFragContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
