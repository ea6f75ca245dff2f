/*
 * Watches scrolling of the catalog's rail list. When the top rail is a highlights rail in view and
 * no local search is active, it compares how far that rail has scrolled against a threshold view
 * inside it. The result selects one of three ManageHomeToolbar states, which is written to the
 * view model's toolbarState and then followed by LoadingState. The binding is re-read on every
 * scroll, so the listener does nothing while the binding, adapter or layout manager is missing or
 * of another type.
 */
package app.catalog2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.libraries.commons_catalog.adapter.RailAdapter
import pt.nos.libraries.data_repository.enums.RailType
import catalog.R.id as ViewIds

class CatalogScrollListener(private val fragment: CatalogFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A null viewBinding yields a null adapter, which fails the RailAdapter check and ends the
        // callback.
        val adapter = fragment.viewBinding?.itemsRv?.adapter
        if (adapter is RailAdapter) {
            val layoutManager = fragment.viewBinding?.itemsRv?.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // The conditions short-circuit in order, so nodeItems[0] is read only when
                // position 0 is the first visible item.
                if (firstVisibleItem == 0
                    && adapter.nodeItems[0]
                        .railType == RailType.HIGHLIGHTS
                    && !fragment.catalogViewModel.isLocalSearch
                ) {
                    Logger.d("jdoe", "[0].railType == RailType.HIGHLIGHTS")
                    // Position 0 was just reported visible, so its view is asserted to be laid
                    // out. The threshold view must exist inside the highlights rail layout, or the
                    // second !! throws.
                    val highlightsRail = layoutManager.findViewByPosition(0)!!
                    val headerView = highlightsRail.findViewById<View>(
                        ViewIds.threshold_for_green_toolbar_visibility
                    )!!
                    // The rail's y turns negative as it scrolls up, so its absolute value is the
                    // distance scrolled. With a threshold y of 400: a distance of 150 is below 200
                    // and gives (false, true), 300 gives (false, false), and 450 gives (true,
                    // false).
                    val y = Math.abs(highlightsRail.y)
                    Logger.d(
                        "jdoe", "Scroll -> y = " + (y) +
                                " threshHold.y = " + headerView.y
                    )
                    if (y < headerView.y / 2) {
                        val toolbarState = fragment.catalogViewModel.toolbarState
                        // Each state is immediately replaced by LoadingState.INSTANCE. Active
                        // observers receive both values, and anything reading the value later sees
                        // only the consumed marker.
                        toolbarState.value = ManageHomeToolbar(false, true)
                        toolbarState.value = LoadingState.INSTANCE
                    } else if (y < headerView.y) {
                        val toolbarState = fragment.catalogViewModel.toolbarState
                        toolbarState.value = ManageHomeToolbar(false, false)
                        toolbarState.value = LoadingState.INSTANCE
                    } else {
                        val toolbarState = fragment.catalogViewModel.toolbarState
                        toolbarState.value = ManageHomeToolbar(true, false)
                        toolbarState.value = LoadingState.INSTANCE
                        // Only this third state, with the first flag true, is logged with the
                        // distance that produced it.
                        Logger.d("jdoe", "Scroll ELSE Y = $y")
                    }
                }
            }
        }
    }
}
