/*
 * Wraps the views of the player channel list layout so callers reach them through typed fields
 * instead of repeated id lookups. A caller either calls inflate, which inflates the layout and
 * hands its root to bind, or calls bind on a view tree inflated elsewhere. bind resolves every
 * required child by id and only then builds the instance through the constructor. A missing child
 * stops bind with an exception naming that id, so a binding returned by bind never holds a null
 * view. The fields are final and set once, so each binding stays tied to the one tree it was built
 * from.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.player.R;

/**
 * {@code ViewBinding} class for the {@code fragment_player_channel_list.xml}.
 */
public final class FragmentPlayerChannelListBinding implements ViewBinding {
    /**
     * Same object as rootLayout; kept private and exposed through getRoot, as ViewBinding
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout channelListContainer;
    @NonNull
    public final RecyclerView channelListRecyclerView;
    @NonNull
    public final TextView filterName;
    @NonNull
    public final ConstraintLayout filtersSelectionContainer;
    @NonNull
    public final Guideline gdlFilterNameStart;
    @NonNull
    public final Guideline gdlFiltersSelectionContainerBottom;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores the views exactly as given; nothing is looked up or checked here, so the non-null
     * arguments depend on the caller, normally bind.
     */
    public FragmentPlayerChannelListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout channelListContainer, @NonNull RecyclerView channelListRecyclerView, @NonNull TextView filterName, @NonNull ConstraintLayout filtersSelectionContainer, @NonNull Guideline gdlFilterNameStart, @NonNull Guideline gdlFiltersSelectionContainerBottom, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.channelListContainer = channelListContainer;
        this.channelListRecyclerView = channelListRecyclerView;
        this.filterName = filterName;
        this.filtersSelectionContainer = filtersSelectionContainer;
        this.gdlFilterNameStart = gdlFilterNameStart;
        this.gdlFiltersSelectionContainerBottom = gdlFiltersSelectionContainerBottom;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerChannelListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root rather than the parent,
        // which bind needs; the parent is still passed so the root gets layout params that fit it.
        View root = inflater.inflate(R.layout.fragment_player_channel_list, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerChannelListBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out of this labeled block leaves id
        // holding the view that was not found; a layout lacking filter_name exits at that step
        // with id equal to R.id.filter_name.
        missingId: {
            id = R.id.channel_list_container;
            ConstraintLayout channelListContainer = ViewBindings.findChildViewById(rootView, id);
            if (channelListContainer == null) {
                break missingId;
            }

            id = R.id.channel_list_recycler_view;
            RecyclerView channelListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (channelListRecyclerView == null) {
                break missingId;
            }

            id = R.id.filter_name;
            TextView filterName = ViewBindings.findChildViewById(rootView, id);
            if (filterName == null) {
                break missingId;
            }

            id = R.id.filters_selection_container;
            ConstraintLayout filtersSelectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (filtersSelectionContainer == null) {
                break missingId;
            }

            id = R.id.gdl_filter_name_start;
            Guideline gdlFilterNameStart = ViewBindings.findChildViewById(rootView, id);
            if (gdlFilterNameStart == null) {
                break missingId;
            }

            id = R.id.gdl_filters_selection_container_bottom;
            Guideline gdlFiltersSelectionContainerBottom = ViewBindings.findChildViewById(rootView, id);
            if (gdlFiltersSelectionContainerBottom == null) {
                break missingId;
            }

            // The root itself serves as rootLayout; the cast throws ClassCastException if the root
            // view is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new FragmentPlayerChannelListBinding((LinearLayout) rootView, channelListContainer,
                    channelListRecyclerView, filterName, filtersSelectionContainer,
                    gdlFilterNameStart, gdlFiltersSelectionContainerBottom, rootLayout);
        }
        // Reached only after a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
