/*
 * Binds the view_button_primary_label tree, whose root is itself the button. No child lookup takes
 * place. bind checks for null and stores the same object as both the root and the
 * nosButtonPrimaryLabel field.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_views.R;

/**
 * View binding for layout/view_button_primary_label.xml.
 */
public final class ViewButtonPrimaryLabelBinding implements ViewBinding {

    @NonNull
    private final Button rootView;

    @NonNull
    public final Button nosButtonPrimaryLabel;

    private ViewButtonPrimaryLabelBinding(@NonNull Button rootView,
            @NonNull Button nosButtonPrimaryLabel) {
        this.rootView = rootView;
        this.nosButtonPrimaryLabel = nosButtonPrimaryLabel;
    }

    @NonNull
    @Override
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewButtonPrimaryLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the button detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewButtonPrimaryLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; addView below attaches, so it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_button_primary_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewButtonPrimaryLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No search is needed because the root is the labelled button, so this field and rootView
        // refer to one object.
        Button nosButtonPrimaryLabel = (Button) rootView;
        // A root that is not a Button throws ClassCastException here.
        return new ViewButtonPrimaryLabelBinding((Button) rootView, nosButtonPrimaryLabel);
    }
}
