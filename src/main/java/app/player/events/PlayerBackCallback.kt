/*
 * Handles the back press on the player screen by trying several cases in order and stopping at the
 * first that applies: leaving multi-camera mode, closing an open drawer or dialog, handling the
 * tablet preview while an ad plays, offering the watch-together dialog while a room session
 * exists, and finally disabling itself so the activity's own back handling runs.
 */
package app.player.events

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.actions.BackDeviceEvent
import app.actions.DynamicPanel
import app.player.mode.MultiCameraState
import app.player.mode.RegularState
import app.resources4.isTabletDevice
import logging.Logger
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.player.ui.PlayerFragment
import pt.nos.player.ui.WatchTogetherDialogFragment
import pt.nos.player.ui.qualityselector.TrackSelectionDialog
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogFragment

class PlayerBackCallback(private val fragment: PlayerFragment) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        with(fragment) {
            Logger.d("jdoe", "onBackPressedDispatcher handleOnBackPressed()")

            // In multi-camera mode the back event is always reported; the mode then falls back to
            // regular playback and the press ends there, unless the current action is a
            // multi-camera watch, in which case the checks below still run.
            if (playerViewModel.playerModeFlow.value is MultiCameraState) {
                playerViewModel.sendUserAction(BackDeviceEvent.instance)
                if (playerViewModel.currentAction?.actionType != ActionType.WATCH_MULTI_CAMERA) {
                    playerViewModel.playerModeFlow.value = RegularState()
                    return
                }
            }

            val ctx = context ?: return

            // Find open dialogs

            val sendToTvDialog = RemoteDeviceListDialogFragment.instance
            val qualityDialog = TrackSelectionDialog.currentDialog

            // An open drawer or a visible dialog consumes the press: each one that is open is
            // closed, and nothing else happens.
            if (binding?.run { drawer.isDrawerOpen(navView) } == true ||
                qualityDialog != null && qualityDialog.isVisible || sendToTvDialog != null && sendToTvDialog.isVisible) {

                sendToTvDialog?.run { if (isVisible) dismiss() }
                qualityDialog?.run { if (isVisible) dismiss() }

                binding?.run {
                    if (drawer.isDrawerOpen(navView))
                        drawer.closeDrawers()
                }

                return
            }

            val isTablet = ctx.isTabletDevice()
            // On a tablet in preview mode with an ad playing, a room session shows the
            // watch-together dialog; otherwise the ad flag is cleared, the listener is asked to
            // play with that cleared flag, and the UI is made visible. The error state is
            // refreshed in both cases.
            if (isTablet && launchArgs?.previewMode == true && playerViewModel.isAdPlaying) {
                if (playerViewModel.liveKitRoom.sid != null) {
                    WatchTogetherDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        this,
                        false
                    )
                } else {
                    playerViewModel.isAdPlaying = false
                    updatePrinoZoGuidelines()
                    channelController.apply {
                        this.listener?.onPlayRequested(
                            playerViewModel.isAdPlaying,
                            false,
                            null,
                            null
                        )
                    }
                    playerViewModel.isUiVisible = true
                }
                refreshErrorState()
            } else if (playerViewModel.liveKitRoom.sid != null) {
                WatchTogetherDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    this,
                    false
                )
            } else {

                // Disabling first makes the activity's back press below skip this callback instead
                // of running it again.
                this@PlayerBackCallback.isEnabled = false

                // To indicate we are going back to the App
                analyticsManager.logContextTransitionEvent(
                    AnalyticsContexts.PLAYER,
                    (requireActivity() as MainActivity).currentContext,
                    UserActionType.BACK_APP,
                    pipModeState.value?.sectionId
                        ?.let { DynamicPanel(it) }
                )

                binding?.playerTopBar?.visibility = View.GONE
                activity?.onBackPressed()
            }
        }
    }
}
