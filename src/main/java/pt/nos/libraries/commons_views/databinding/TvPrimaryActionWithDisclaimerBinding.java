/*
 * Binds the tv_primary_action_with_disclaimer tree: a root ConstraintLayout holding a
 * NosLeanbackButton and a disclaimer text view, exposed as final fields. The inflate overloads
 * create the tree and pass it to bind. bind checks the button first and then the disclaimer,
 * throwing a NullPointerException that names the first one it cannot find.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;
import pt.nos.libraries.commons_views.leanback.NosLeanbackButton;

/**
 * View binding for layout/tv_primary_action_with_disclaimer.xml.
 */
public final class TvPrimaryActionWithDisclaimerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NosLeanbackButton button;

    @NonNull
    public final TextView buttonDisclaimer;

    private TvPrimaryActionWithDisclaimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull NosLeanbackButton button, @NonNull TextView buttonDisclaimer) {
        this.rootView = rootView;
        this.button = button;
        this.buttonDisclaimer = buttonDisclaimer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvPrimaryActionWithDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvPrimaryActionWithDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is attached only by addView below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.tv_primary_action_with_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvPrimaryActionWithDisclaimerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.button;
            // The view found under R.id.button must be a NosLeanbackButton; a plain Button with
            // that id would throw ClassCastException on this assignment.
            NosLeanbackButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button_disclaimer;
            // Reached only after the button is found, so a missing disclaimer yields a message
            // naming button_disclaimer.
            TextView buttonDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (buttonDisclaimer == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new TvPrimaryActionWithDisclaimerBinding((ConstraintLayout) rootView, button,
                    buttonDisclaimer);
        }
        // The failing id is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
