/*
 * Holds typed references to the views of the player filter list layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up each
 * required child by id and either returns a fully filled binding through the private constructor
 * or throws, naming the first id it could not find. Because the constructor is private, bind is
 * the only way an instance is made.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.player.R;

/**
 * {@code ViewBinding} class for the {@code fragment_player_filter_list.xml}.
 */
public final class FragmentPlayerFilterListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout filterListContainer;
    @NonNull
    public final TextView filterName;
    @NonNull
    public final RecyclerView filtersList;
    @NonNull
    public final View outsideView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout selectedFilterContainer;

    /**
     * Private, so every instance passes through the lookups in bind first.
     */
    private FragmentPlayerFilterListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout filterListContainer, @NonNull TextView filterName, @NonNull RecyclerView filtersList, @NonNull View outsideView, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout selectedFilterContainer) {
        this.rootView = rootView;
        this.filterListContainer = filterListContainer;
        this.filterName = filterName;
        this.filtersList = filtersList;
        this.outsideView = outsideView;
        this.rootLayout = rootLayout;
        this.selectedFilterContainer = selectedFilterContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root; parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.fragment_player_filter_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerFilterListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the view just searched for, and the code
        // after the block reports that id.
        missingId: {
            id = R.id.filter_list_container;
            ConstraintLayout filterListContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterListContainer == null) {
                break missingId;
            }

            id = R.id.filter_name;
            TextView filterName = ViewBindings.findChildViewById(rootView, id);
            if (filterName == null) {
                break missingId;
            }

            id = R.id.filters_list;
            RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
            if (filtersList == null) {
                break missingId;
            }

            id = R.id.outside_view;
            View outsideView = ViewBindings.findChildViewById(rootView, id);
            if (outsideView == null) {
                break missingId;
            }

            // rootLayout is the root view itself, cast before the last lookup; a root that is not
            // a ConstraintLayout throws ClassCastException here, before selected_filter_container
            // is even checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.selected_filter_container;
            ConstraintLayout selectedFilterContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectedFilterContainer == null) {
                break missingId;
            }

            return new FragmentPlayerFilterListBinding((ConstraintLayout) rootView, filterListContainer,
                    filterName, filtersList, outsideView, rootLayout, selectedFilterContainer);
        }
        // Reached only through a break; the resource name makes the message readable instead of a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
