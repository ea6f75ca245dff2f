/*
 * One Observer class serves both of the drawer fragment's LiveData streams, choosing its handler
 * by the kind fixed at construction. On an ApplyFiltersEvent, kind 0 installs a fresh
 * FilterDrawerAdapter on the drawer's filters list, built from the host's current filters and view
 * model. Every other kind dismisses the host dialog on a DismissDrawerEvent. It reads the host's
 * public binding and view model fields directly, so onAttach must already have set the view model.
 */
package app.filters;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.channels.list.FilterDrawerAdapter;

import pt.nos.channels.databinding.FragmentFiltersDrawerBinding;

import pt.nos.channels.ui.filters.FiltersDrawer;
import pt.nos.channels.ui.filters.FiltersDrawerViewModel;

public final /* synthetic */ class DrawerObserver implements Observer {

    public final int kind;

    public final FiltersDrawerFragment fragment;

    public /* synthetic */ DrawerObserver(FiltersDrawerFragment fragment , int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        FiltersDrawerFragment host = fragment;
        FragmentFiltersDrawerBinding binding = null;
        FiltersDrawer drawer = null;
        // Any kind other than 0 falls into default, so the kind 1 observer of the selection stream
        // lands there; its cast expects that stream to emit DrawerEvent objects.
        switch (kind) {
            default: {
                DrawerEvent pages_1 = ((DrawerEvent) obj);
                Intrinsics.checkNotNullParameter(host, "this$0");
                if (pages_1 instanceof DismissDrawerEvent) {
                    host.dismiss();
                }
                break;
            }
            case 0: {
                FilterEvent vod_list_fragment = (FilterEvent) obj;
                Intrinsics.checkNotNullParameter(host, "this$0");
                if (vod_list_fragment instanceof ApplyFiltersEvent) {
                    RecyclerView should_update = null;
                    binding = host.binding;
                    // The binding is null after onDestroyView, and each null step here skips the
                    // adapter swap instead of failing.
                    if (binding != null) {
                        drawer = binding.filtersDrawer;
                    }
                    if (drawer != null) {
                        should_update = drawer.getFiltersList();
                    }
                    if (should_update != null) {
                        Context context = host.requireContext();
                        FiltersDrawerViewModel viewModel = host.filtersDrawerViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("filtersDrawerViewModel");
                            throw null;
                        }
                        // A new adapter is built on each apply event, so the list shows whatever
                        // host.filters holds at that moment.
                        should_update.setAdapter(new FilterDrawerAdapter(context , host.filters , viewModel));
                    }
                }
            }
        }
    }
}
