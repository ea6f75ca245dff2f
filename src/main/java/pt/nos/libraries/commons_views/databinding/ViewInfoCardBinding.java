/*
 * Binds the view_info_card tree: a root MaterialCardView holding a content text, an image and a
 * title text, exposed as final fields. The inflate overloads build the tree and pass it to bind.
 * bind looks up the three children in order. It throws a NullPointerException naming the first one
 * missing, so a binding is only returned when all three are present.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pt.nos.libraries.commons_views.R;

/**
 * View binding for layout/view_info_card.xml.
 */
public final class ViewInfoCardBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView infoCardContentText;

    @NonNull
    public final ImageView infoCardImage;

    @NonNull
    public final TextView infoCardTitleText;

    private ViewInfoCardBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView infoCardContentText, @NonNull ImageView infoCardImage,
            @NonNull TextView infoCardTitleText) {
        this.rootView = rootView;
        this.infoCardContentText = infoCardContentText;
        this.infoCardImage = infoCardImage;
        this.infoCardTitleText = infoCardTitleText;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the card is returned unattached and with no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInfoCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Order of checks is content text, image, title text; the first null among them
            // decides which name the exception reports.
            id = R.id.infoCardContentText;
            TextView infoCardContentText = ViewBindings.findChildViewById(rootView, id);
            if (infoCardContentText == null) {
                break missingId;
            }

            id = R.id.infoCardImage;
            ImageView infoCardImage = ViewBindings.findChildViewById(rootView, id);
            if (infoCardImage == null) {
                break missingId;
            }

            // Example: if content text and image are found but the title is not, the break leaves
            // id equal to R.id.infoCardTitleText.
            id = R.id.infoCardTitleText;
            TextView infoCardTitleText = ViewBindings.findChildViewById(rootView, id);
            if (infoCardTitleText == null) {
                break missingId;
            }

            // The root must be a MaterialCardView for this cast to succeed.
            return new ViewInfoCardBinding((MaterialCardView) rootView, infoCardContentText,
                    infoCardImage, infoCardTitleText);
        }
        // getResourceName converts the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
