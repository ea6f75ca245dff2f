/*
 * Holds the toast_nos_leanback_item view tree: a root ConstraintLayout with an indicator image and
 * a message text view, exposed as final fields. The inflate overloads create the tree and pass it
 * to bind. bind looks up both children in order and throws a NullPointerException that names the
 * first one missing.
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
 * View binding for layout/toast_nos_leanback_item.xml.
 */
public final class ToastNosLeanbackItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView toastIndicatorImage;

    @NonNull
    public final TextView toastMessageTxt;

    private ToastNosLeanbackItemBinding(@NonNull ConstraintLayout rootView,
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
    public static ToastNosLeanbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastNosLeanbackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; parent only supplies layout params, and addView
        // below attaches it, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.toast_nos_leanback_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastNosLeanbackItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The image is checked before the text, so when both are missing the message names
            // toast_indicator_image.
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

            // The cast requires the root to be a ConstraintLayout; another root type throws
            // ClassCastException.
            return new ToastNosLeanbackItemBinding((ConstraintLayout) rootView, toastIndicatorImage,
                    toastMessageTxt);
        }
        // id holds the id of the lookup that failed, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
