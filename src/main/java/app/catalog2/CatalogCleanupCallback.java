/*
 * One object serves two callbacks, and the type of target depends on which is wired: tab
 * configuration needs a List of NodeItem, refresh needs a CatalogFragment, and the wrong one fails
 * at the cast. On refresh it keeps the rail adapter's scroll positions when any is non-zero. It
 * then hides and detaches the item list, tells the controls listener, shows the shimmer, clears
 * the saved list state, asks the view model to reload and stops the swipe indicator.
 */
package app.catalog2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.CatalogBinding;

import player.controls.PlayerControlsListener;

import pt.nos.catalog.ui.CatalogFragment;
import pt.nos.libraries.commons_catalog.adapter.RailAdapter;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;



public final class CatalogCleanupCallback implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {

    // either the list of root items or the CatalogFragment, depending on which callback is used
    public final Object target;

    public CatalogCleanupCallback(final Object target) {
        this.target = target;
    }

    @Override
    public void onConfigureTab(final TabLayout.Tab animationState, final int bubbleSelected) {
        final List<NodeItem> rootItems = (List<NodeItem>) target;

        animationState.setText(rootItems.get(bubbleSelected).getTitle());
    }

    @Override
    public void onRefresh() {
        final CatalogFragment fragment = (CatalogFragment) target;
        CatalogBinding viewBinding = fragment.viewBinding;
        RailAdapter railAdapter = null;
        if (viewBinding != null && viewBinding.itemsRv != null) {
            RecyclerView.Adapter<?> adapter = viewBinding.itemsRv.getAdapter();
            if (adapter instanceof RailAdapter) {
                railAdapter = (RailAdapter) adapter;
            }
            if (railAdapter != null) {
                viewBinding = fragment.viewBinding;
                RailAdapter railAdapter2 = null;
                if (viewBinding != null && viewBinding.itemsRv != null) {
                    RecyclerView.Adapter<?> adapter2 = viewBinding.itemsRv.getAdapter();
                    if (adapter2 instanceof RailAdapter) {
                        railAdapter2 = (RailAdapter) adapter2;
                    }
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(railAdapter2);

                // the positions are kept only when at least one of them is not zero
                boolean hasPositionAsNotNull = false;
                for (final int position : railAdapter2.scrollPositions) {
                    if (position != 0) {
                        hasPositionAsNotNull = true;
                        break;
                    }
                }
                if (hasPositionAsNotNull) {
                    viewBinding = fragment.viewBinding;
                    RailAdapter railAdapter3 = null;
                    if (viewBinding != null && viewBinding.itemsRv != null) {
                        RecyclerView.Adapter<?> adapter3 = viewBinding.itemsRv.getAdapter();
                        if (adapter3 instanceof RailAdapter) {
                            railAdapter3 = (RailAdapter) adapter3;
                        }
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(railAdapter3);

                    final int[] scrollPositions = railAdapter3.scrollPositions;

                    // The adapter's own array is shared, not copied. This must happen before the
                    // adapter is detached further down, because after that getAdapter no longer
                    // returns it.
                    fragment.spanSizes = scrollPositions;

                    fragment.firstVisibleSpan = fragment.spanSizes[0];
                }
            }
        }
        // Each view step rereads fragment.viewBinding and skips itself when the binding or view is
        // null. The listener call, shimmer and reload below still run in that case.
        viewBinding = fragment.viewBinding;
        View liveButtonRecycler = null;
        if (viewBinding != null) {
            liveButtonRecycler = viewBinding.itemsRv;
        }
        if (liveButtonRecycler != null) {
            liveButtonRecycler.setVisibility(View.GONE);
        }
        final PlayerControlsListener controller = fragment.getMenuController().listener;
        if (controller != null) {
            controller.onVisibilityChanged(true);
        }
        fragment.showShimmer();
        viewBinding = fragment.viewBinding;
        RecyclerView rcRail = null;
        if (viewBinding != null) {
            rcRail = viewBinding.itemsRv;
        }
        if (rcRail != null) {
            rcRail.setAdapter(null);
        }
        fragment.savedRecyclerState = null;
        fragment.getCatalogViewModel().reloadCatalog();
        viewBinding = fragment.viewBinding;
        SwipeRefreshLayout refreshLayout = null;
        if (viewBinding != null) {
            refreshLayout = viewBinding.swipeRefresh;
        }
        if (refreshLayout != null) {
            // The swipe indicator is stopped at the end of this call, after reloadCatalog has
            // returned.
            refreshLayout.setRefreshing(false);
        }
    }
}
