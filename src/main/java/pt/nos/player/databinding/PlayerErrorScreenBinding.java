/*
 * Gives typed access to the views of the player error screen, whose root is a ConstraintLayout
 * holding an image, a title, a message, an id text and a retry button, placed with guidelines.
 * inflate creates the layout without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind checks ten required children in a fixed order and returns a binding only when
 * all are found; otherwise it throws naming the first missing id. Callers then read the public
 * final fields, such as retryBtn, directly.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.player.R;

/**
 * {@code ViewBinding} class for the {@code player_error_screen.xml}.
 */
public final class PlayerErrorScreenBinding implements ViewBinding {
    /**
     * The layout root, handed back by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraintErrorMessage;
    @NonNull
    public final LinearLayout errorContentContainer;
    @NonNull
    public final TextView errorId;
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final Guideline gdlEndErrorImage;
    @NonNull
    public final Guideline gdlRetryBtnEnd;
    @NonNull
    public final Guideline gdlStartErrorImage;
    @NonNull
    public final Button retryBtn;

    /**
     * Private, so instances come only from bind after each view was found.
     */
    private PlayerErrorScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintErrorMessage, @NonNull LinearLayout errorContentContainer, @NonNull TextView errorId, @NonNull ImageView errorImage, @NonNull TextView errorMessage, @NonNull TextView errorTitle, @NonNull Guideline gdlEndErrorImage, @NonNull Guideline gdlRetryBtnEnd, @NonNull Guideline gdlStartErrorImage, @NonNull Button retryBtn) {
        this.rootView = rootView;
        this.constraintErrorMessage = constraintErrorMessage;
        this.errorContentContainer = errorContentContainer;
        this.errorId = errorId;
        this.errorImage = errorImage;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.gdlEndErrorImage = gdlEndErrorImage;
        this.gdlRetryBtnEnd = gdlRetryBtnEnd;
        this.gdlStartErrorImage = gdlStartErrorImage;
        this.retryBtn = retryBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot to the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root instead of the parent, which
        // bind needs; parent still informs the root's layout params.
        View root = inflater.inflate(R.layout.player_error_screen, parent, false);
        // parent must be non-null whenever attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerErrorScreenBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the listed order and stop at the first failure, so when several views are
        // absent only the first in this order is reported; if both error_title and retry_btn are
        // missing, id ends as R.id.error_title.
        missingId: {
            id = R.id.constraint_error_message;
            ConstraintLayout constraintErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (constraintErrorMessage == null) {
                break missingId;
            }

            id = R.id.error_content_container;
            LinearLayout errorContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContentContainer == null) {
                break missingId;
            }

            id = R.id.error_id;
            TextView errorId = ViewBindings.findChildViewById(rootView, id);
            if (errorId == null) {
                break missingId;
            }

            id = R.id.error_image;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.error_title;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.gdl_end_error_image;
            Guideline gdlEndErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (gdlEndErrorImage == null) {
                break missingId;
            }

            id = R.id.gdl_retry_btn_end;
            Guideline gdlRetryBtnEnd = ViewBindings.findChildViewById(rootView, id);
            if (gdlRetryBtnEnd == null) {
                break missingId;
            }

            id = R.id.gdl_start_error_image;
            Guideline gdlStartErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (gdlStartErrorImage == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            // A view with this id that is not a Button fails at this assignment with
            // ClassCastException rather than the missing-view error.
            Button retryBtn = ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here; a different root type throws
            // ClassCastException even after all lookups passed.
            return new PlayerErrorScreenBinding((ConstraintLayout) rootView, constraintErrorMessage,
                    errorContentContainer, errorId, errorImage, errorMessage, errorTitle,
                    gdlEndErrorImage, gdlRetryBtnEnd, gdlStartErrorImage, retryBtn);
        }
        // Only reached through a break; id then holds the failed lookup, and getResourceName turns
        // it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
