/*
 * Wraps the view_loading tree, exposing only its root LinearLayoutCompat; no child views are
 * looked up or stored. The inflate overloads build the tree and pass it to bind. bind only checks
 * for null and casts the root.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_views.R;

/**
 * View binding for layout/view_loading.xml.
 */
public final class ViewLoadingBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    private ViewLoadingBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
        return new ViewLoadingBinding((LinearLayoutCompat) rootView);
    }
}
