/*
 * Hides the multi-camera side panel and drops its collapse listener.
 */
package pt.nos.player.ui

import android.view.View

internal suspend fun PlayerFragment.multiCameraCamerasTeardown() {
    updateSidePanel(drawerOpened = true)
    binding?.sidePanelLayout?.visibility = View.GONE
    binding?.sidePanelLayout?.setOnCollapseListener(null)
}
