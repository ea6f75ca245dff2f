package pt.nos.player.ui

import android.view.View
import app.actions.CloseEvent
import icons.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

internal suspend fun PlayerFragment.multiCameraTeardown() {
    // CloseEvent is sent before any view is reset.
    playerViewModel.sendUserAction(CloseEvent)

    // Not awaited; it can still be running when the views below are restored.
    playerViewModel.viewModelScope.launch(Dispatchers.Default) {
        experienceMultiCameraTearDown(playerViewModel)
    }
    binding?.topBar?.let {
        it.topBarBackButton.setImageResource(R.drawable.ic_back)
        it.binding.topMultiCameraExperienceLayout.visibility = View.GONE
        it.binding.topIconsContainer.visibility = View.VISIBLE
    }
    // Side-panel views are touched only on Main.
    withContext(Dispatchers.Main) {
        multiCameraCamerasTeardown()
    }
    updateBottomControllers(
        isMultiCam = false, isOpen = false
    )
}
