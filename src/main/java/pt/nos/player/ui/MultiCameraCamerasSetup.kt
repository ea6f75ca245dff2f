/*
 * Builds the multi-camera side panel on the player fragment. It clears the title, wires the
 * collapse listener and puts in a fresh two-row horizontal camera grid. It then resets the camera
 * indicator, fills the list, shows the panel and refreshes it.
 */
package pt.nos.player.ui

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.CamerasAdapter
import app.ui.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DimensionUtils

internal suspend fun PlayerFragment.multiCameraCamerasSetup() {
    binding?.sidePanelLayout?.title = null
    binding?.sidePanelLayout?.setOnCollapseListener(PlayerControlClickListener(this, 0))

    // Builds the horizontal two-row camera grid inside the side panel
    val multiCameraListAdapter = binding?.sidePanelLayout?.let { sidePanel ->
        val content = RecyclerView(requireContext())
        sidePanel.content = content
        // Old content views are removed first, so repeated setups leave only the new grid; -1 by
        // -1 is match-parent in both directions.
        sidePanel.binding.content.removeAllViews()
        sidePanel.binding.content.addView(content, FrameLayout.LayoutParams(-1, -1))
        content.layoutManager = GridLayoutManager(content.context, 2, GridLayoutManager.HORIZONTAL, false)
        content.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DimensionUtils.dpToPx(8),
                true
            )
        )
        content.recycledViewPool.setMaxRecycledViews(0, 10)
        val camerasAdapter = CamerasAdapter()
        content.adapter = camerasAdapter
        camerasAdapter
    }
    // withContext suspends until the indicator reset returns, so the reset always finishes before
    // the list is filled.
    withContext(Dispatchers.IO) {
        setCameraIndicator(null)
    }
    // If binding is null, no adapter was built and the list setup is skipped.
    multiCameraListAdapter?.let {
        setupMultiCameraList(it, null)
    }
    binding?.sidePanelLayout?.visibility = View.VISIBLE
    updateSidePanel(false)
}
