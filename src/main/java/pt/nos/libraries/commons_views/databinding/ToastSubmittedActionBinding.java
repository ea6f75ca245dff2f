/*
 * Binds the toast_submitted_action tree, a root ConstraintLayout holding an indicator image and a
 * message text view. A caller gets both children as fields from one lookup pass. inflate builds
 * the tree and defers to bind. bind fails with a NullPointerException naming the first required
 * child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

/**
 * View binding for layout/toast_submitted_action.xml.
 */
public final class ToastSubmittedActionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView toastIndicatorImage;

    @NonNull
    public final TextView toastMessageTxt;

    private ToastSubmittedActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView toastIndicatorImage, @NonNull TextView toastMessageTxt) {
        this.rootView = rootView;
        this.toastIndicatorImage = toastIndicatorImage;
        this.toastMessageTxt = toastMessageTxt;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastSubmittedActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastSubmittedActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent only for its layout params; attaching is done by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.toast_submitted_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastSubmittedActionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in field order, so if only the message text is missing, id is
            // R.id.toast_message_txt when the break happens.
            id = R.id.toast_indicator_image;
            ImageView toastIndicatorImage = ViewBindings.findChildViewById(rootView, id);
            if (toastIndicatorImage == null) {
                break missingId;
            }

            id = R.id.toast_message_txt;
            TextView toastMessageTxt = ViewBindings.findChildViewById(rootView, id);
            if (toastMessageTxt == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ToastSubmittedActionBinding((ConstraintLayout) rootView, toastIndicatorImage,
                    toastMessageTxt);
        }
        // The message uses the full resource name of the failing id rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
