/*
 * Leaves the multi-camera experience. It sends a close action and starts the view model's teardown
 * without awaiting it. It then restores the top bar, tears down the side panel on the main thread
 * and shows the bottom controls again.
 */
package pt.nos.player.ui

import android.view.View
import app.actions.CloseEvent
import icons.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

internal suspend fun PlayerFragment.multiCameraTeardown() {
    playerViewModel.sendUserAction(CloseEvent.instance)

    playerViewModel.viewModelScope.launch(Dispatchers.Default) {
        playerViewModel.experienceMultiCameraTearDown()
    }
    binding?.playerTopBar?.let {
        it.topBarBackButton.setImageResource(R.drawable.ic_back)
        it.mBinding.topMultiCameraExperienceLayout?.visibility = View.GONE
        it.mBinding.topIconsContainer.visibility = View.VISIBLE
    }
    withContext(Dispatchers.Main) {
        multiCameraCamerasTeardown()
    }
    // Both flags false always give VISIBLE.
    updateBottomControllers(
        isMultiCam = false, isOpen = false
    )
}
