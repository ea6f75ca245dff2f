/*
 * Wraps the sub_action_item view tree so callers can reach its root LinearLayout and the
 * subActionName text view as fields instead of repeated lookups. Both inflate overloads build the
 * tree and pass it to bind. bind can also take a tree inflated elsewhere; it finds the child or
 * throws.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

/**
 * View binding for layout/sub_action_item.xml.
 */
public final class SubActionItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subActionName;

    private SubActionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView subActionName) {
        this.rootView = rootView;
        this.subActionName = subActionName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching is done by hand below, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.sub_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubActionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.sub_action_name;
            TextView subActionName = ViewBindings.findChildViewById(rootView, id);
            if (subActionName == null) {
                break missingId;
            }

            // The cast requires the tree's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new SubActionItemBinding((LinearLayout) rootView, subActionName);
        }
        // id still holds the id being looked up when the break ran, so the message names the view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
