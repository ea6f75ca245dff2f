/*
 * Binds the third_level_navigation_view tree to one object around its root ConstraintLayout. The
 * object exposes back and close buttons, a toolbar container and title, four modal guidelines and
 * a view container. Both inflate overloads build the tree and pass it to bind. bind checks the
 * four required views in order and throws on the first one that is missing. It looks up the
 * guidelines and the view container without any check, so those fields may be null.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

/**
 * View binding for layout/third_level_navigation_view.xml.
 */
public final class ThirdLevelNavigationViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnClose;

    /**
     * This and the other three guideline fields are stored as found, so each may be null when the
     * tree has no view with that id; callers must null-check them before use.
     */
    @Nullable
    public final Guideline gdlModalBottom;

    @Nullable
    public final Guideline gdlModalEnd;

    @Nullable
    public final Guideline gdlModalStart;

    @Nullable
    public final Guideline gdlModalTop;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Like the guidelines, this is null when the tree has no view_container, and bind does not
     * reject that case.
     */
    @Nullable
    public final ConstraintLayout viewContainer;

    private ThirdLevelNavigationViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnClose, @Nullable Guideline gdlModalBottom, @Nullable Guideline gdlModalEnd,
            @Nullable Guideline gdlModalStart, @Nullable Guideline gdlModalTop, @NonNull ConstraintLayout toolbarContainer,
            @NonNull TextView toolbarTitle, @Nullable ConstraintLayout viewContainer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.gdlModalBottom = gdlModalBottom;
        this.gdlModalEnd = gdlModalEnd;
        this.gdlModalStart = gdlModalStart;
        this.gdlModalTop = gdlModalTop;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
        this.viewContainer = viewContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdLevelNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThirdLevelNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater: the root takes layout params from parent
        // and is added by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.third_level_navigation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThirdLevelNavigationViewBinding bind(@NonNull View rootView) {
        // id is reassigned only before each required lookup, so after a break it always holds the
        // id of the required view that came back null.
        int id;
        missingId:
        {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // These lookups pass their ids directly and never touch id, because a missing
            // guideline is not an error and must not reach the throw below.
            Guideline gdlModalBottom = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_bottom);
            Guideline gdlModalEnd = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_end);
            Guideline gdlModalStart = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_start);
            Guideline gdlModalTop = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_top);
            id = R.id.toolbar_container;
            ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The result goes into the binding unchecked, null included.
            ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, R.id.view_container);
            // The cast requires the root to be a ConstraintLayout, or a ClassCastException is
            // thrown.
            return new ThirdLevelNavigationViewBinding((ConstraintLayout) rootView, btnBack, btnClose, gdlModalBottom,
                    gdlModalEnd, gdlModalStart, gdlModalTop, toolbarContainer, toolbarTitle, viewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if btn_back is found but btn_close is not, the second check breaks with id
        // equal to R.id.btn_close, and getResourceName turns that id into the full resource name
        // used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
