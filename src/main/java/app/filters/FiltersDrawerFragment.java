/*
 * Shows the channel filters as a dialog, with its own style on tablets, and wires a
 * FiltersDrawerViewModel to the drawer view. onAttach builds the view model over a
 * MiscellaneousRepository from the app component's DAO and restores the filters and callback.
 * onCreateView binds the layout and gives the callback to the view model as its state. onStart
 * then subscribes two DrawerObserver instances to the view model's filters and selection streams.
 * The binding exists only between onCreateView and onDestroyView, and the observers reach it and
 * the view model through public fields.
 */
package app.filters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.internal.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;

import pt.nos.channels.ui.channels.ChannelsFragment;
import pt.nos.channels.ui.channels.ChannelsViewModel;
import pt.nos.channels.ui.filters.FiltersDrawer;
import pt.nos.channels.ui.filters.FiltersDrawerViewModel;
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;


import app.resources4.StyleResources;
import app.resources4.ViewHelpersKt;

import pt.nos.channels.databinding.FragmentFiltersDrawerBinding;

import callbacks.FilterCallback;
import pt.nos.iris.online.R;

/**
 * The filters list (kept in the arguments) and callback are set at construction and reused for
 * every view this fragment creates.
 */
public final class FiltersDrawerFragment extends DialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; DrawerObserver reads it to find the
     * filters list.
     */
    public FragmentFiltersDrawerBinding binding;

    /**
     * Created in onAttach; onCreateView and onStart throw UninitializedPropertyAccessException if
     * it is still null.
     */
    public FiltersDrawerViewModel filtersDrawerViewModel;

    /**
     * After onAttach this holds the list read back from the arguments, which is the copy made in
     * the constructor rather than the caller's list.
     */
    public List filters;

    public FilterCallback callback;

    /**
     * The fragment manager rebuilds the dialog with this constructor after a rotation or a
     * restored process; the filters come back in the arguments.
     */
    public FiltersDrawerFragment() {
        this(new ArrayList(), null);
    }

    public FiltersDrawerFragment(List filters , ChannelsViewModel callback) {
        Intrinsics.checkNotNullParameter(filters , "filters");

        this.filters = filters;
        this.callback = callback;
        Bundle arguments = new Bundle();
        // Copying the list keeps later changes to the caller's list out of the arguments.
        arguments.putStringArrayList("filters", new ArrayList<String>(filters));
        setArguments(arguments);
    }

    @Override
    public final void onStart() {
        super.onStart();
        FiltersDrawerViewModel viewModel = filtersDrawerViewModel;
        if (viewModel != null) {
            // Removing the observers tied to the view lifecycle owner first stops a repeated
            // onStart from adding a second observer to each stream, which would rebuild the
            // adapter or dismiss twice per event.
            viewModel.filters.removeObservers(this.getViewLifecycleOwner());
            viewModel.filters.observe(
                this.getViewLifecycleOwner(), new DrawerObserver(this, 0)
            );
            FiltersDrawerViewModel model = filtersDrawerViewModel;
            if (model != null) {
                model.selection.removeObservers(getViewLifecycleOwner());
                model.selection.observe(
                    getViewLifecycleOwner(), new DrawerObserver(this, 1)
                );
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("filtersDrawerViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filtersDrawerViewModel");
            throw null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The DAO comes from the app-wide component; a null result fails checkNotNull before the
        // repository is built.
        Object obj = CommonHelpers.appComponent(this).miscellaneousDao();
        Intrinsics.checkNotNull(obj);
        MiscellaneousRepository int_age = new MiscellaneousRepository((MiscellaneousDao) obj);
        // Building the view model in onAttach makes it ready before onCreateView and onStart,
        // which both depend on it.
        this.filtersDrawerViewModel = new FiltersDrawerViewModel(int_age);
        // A dialog rebuilt by the fragment manager takes its filters back from the arguments, and
        // its callback from the channels screen that shows it among its own fragments.
        this.filters = requireArguments().getStringArrayList("filters");
        // A callback given to the constructor is kept; the parent lookup fills only a null one,
        // and with no ChannelsFragment parent it stays null.
        if (this.callback == null && getParentFragment() instanceof ChannelsFragment) {
            this.callback = ((ChannelsFragment) getParentFragment()).getChannelsViewModel();
        }
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only tablets get this style; on phones the dialog keeps DialogFragment's default style.
        if (ViewHelpersKt.isTabletDevice(requireContext())) {
            setStyle(1, StyleResources.PlayerChannelList);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_filters_drawer, parent, false);
        int size = R.id.filters_drawer;
        // findChildViewById returns null when the inflated layout lacks filters_drawer, and that
        // case becomes a NullPointerException naming the missing ID.
        FiltersDrawer mExpandHeaderHeight = (FiltersDrawer) androidx.viewbinding.ViewBindings.findChildViewById(view, size);
        if (mExpandHeaderHeight == null) {
            String errorCode = view.getResources().getResourceName(size);
            throw new NullPointerException("Missing required view with ID: ".concat(errorCode));
        } else {
            // The cast requires the layout's root to be a ConstraintLayout, and the binding is
            // built from that root.
            ConstraintLayout layout = (ConstraintLayout) view;
            this.binding = FragmentFiltersDrawerBinding.bind(layout);
            FiltersDrawerViewModel viewModel = filtersDrawerViewModel;
            if (viewModel != null) {
                // The view model is given the callback each time a view is created, so a callback
                // found in onAttach after a rebuild also reaches it, even when it is null.
                viewModel.state = this.callback;
                return layout;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("filtersDrawerViewModel");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view references; DrawerObserver's null checks then
        // skip any adapter update.
        this.binding = null;
    }


}
