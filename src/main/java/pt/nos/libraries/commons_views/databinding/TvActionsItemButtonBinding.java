/*
 * Binds the tv_actions_item_button tree: a root ConstraintLayout holding an image button and a
 * description text view, exposed as final fields. The inflate overloads build the tree and call
 * bind. bind resolves both children by id in order and throws a NullPointerException naming the
 * first one absent.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

/**
 * View binding for layout/tv_actions_item_button.xml.
 */
public final class TvActionsItemButtonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final TextView buttonDescription;

    private TvActionsItemButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton button,
            @NonNull TextView buttonDescription) {
        this.rootView = rootView;
        this.button = button;
        this.buttonDescription = buttonDescription;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvActionsItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvActionsItemButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater and done by addView below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tv_actions_item_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvActionsItemButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The view with this id must be an ImageButton; a different type fails the assignment
            // with ClassCastException.
            id = R.id.button;
            ImageButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button_description;
            TextView buttonDescription = ViewBindings.findChildViewById(rootView, id);
            if (buttonDescription == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new TvActionsItemButtonBinding((ConstraintLayout) rootView, button, buttonDescription);
        }
        // id is the id whose lookup returned null, resolved here to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
