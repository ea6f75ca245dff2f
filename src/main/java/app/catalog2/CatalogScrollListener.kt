package app.catalog2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.libraries.commons_catalog.adapter.RailAdapter
import pt.nos.libraries.data_repository.enums.RailType
import app.resources.ViewIds

/**
 * Sets the toolbar state from how far the highlights rail has scrolled. It does nothing unless the
 * adapter is a RailAdapter with a LinearLayoutManager.
 */
class CatalogScrollListener(private val fragment: CatalogFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Reads the fragment's recycler view, not the recyclerView parameter.
        val adapter = fragment.viewBinding?.recyclerView?.adapter
        if (adapter is RailAdapter) {
            val layoutManager = fragment.viewBinding?.recyclerView?.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // Applies only when the first item is a highlights rail and the catalog is not a
                // local search. nodeItems must not be empty when this is reached.
                if (firstVisibleItem == 0
                    && adapter.nodeItems[0]
                        .railType == RailType.HIGHLIGHTS
                    && !fragment.catalogViewModel.isLocalSearch
                ) {
                    Logger.debug("jdoe", "[0].railType == RailType.HIGHLIGHTS")
                    val highlightsRail = layoutManager.t(0)!!
                    val headerView = highlightsRail.findViewById<View>(
                        ViewIds.threshold_for_green_toolbar_visibility
                    )
                    // The rail's y becomes negative as it scrolls up, so abs gives the distance
                    // scrolled. For example, with headerView.y = 200, a y below 100 gives (false,
                    // true), 100 to 199 gives (false, false), and 200 or more gives (true, false).
                    val y = Math.abs(highlightsRail.y)
                    Logger.debug(
                        "jdoe", "Scroll -> y = " + (y) +
                                " threshHold.y = " + headerView.y
                    )
                    if (y < headerView.y / 2) {
                        val toolbarState = fragment.catalogViewModel.toolbarState
                        // Each state is immediately replaced by HomeToolbarStateConsumed. Active
                        // observers receive both values, and anything reading the value later sees
                        // only the consumed marker.
                        toolbarState.value = HomeToolbarState(false, true)
                        toolbarState.value = HomeToolbarStateConsumed
                    } else if (y < headerView.y) {
                        val toolbarState = fragment.catalogViewModel.toolbarState
                        toolbarState.value = HomeToolbarState(false, false)
                        toolbarState.value = HomeToolbarStateConsumed
                    } else {
                        val toolbarState = fragment.catalogViewModel.toolbarState
                        toolbarState.value = HomeToolbarState(true, false)
                        toolbarState.value = HomeToolbarStateConsumed
                        Logger.debug("jdoe", "Scroll ELSE Y = $y")
                    }
                }
            }
        }
    }
}
