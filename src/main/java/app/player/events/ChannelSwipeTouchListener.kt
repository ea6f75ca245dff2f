package app.player.events

import app.player.error.PlayerError
import bindings.loadingView
import bindings.viewPager
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.player.ui.PlayerFragment
import app.player.mode.MultiCameraState
import app.player.mode.RegularState
import app.ui.gesture.SwipeGestureListener

/**
 * A touch listener for handling swipe gestures on the player view.
 *
 * Touch events are passed to a gesture detector, typically used for
 * navigating between live channels in a video player.
 *
 * @param context The context used to initialize the gesture detector.
 */
class ChannelSwipeTouchListener(
    context: Context,
    private val fragment: PlayerFragment
) : View.OnTouchListener {

    /**
     * Built once and reused, because GestureDetector tracks state across the events of one touch
     * sequence.
     */
    private val gestureDetector: GestureDetector = GestureDetector(context, SwipeGestureListener(this))

    /**
     * Switches to the next channel in the list if the current player is in linear mode, and conditions allow it.
     * The method updates the player state, initializes new media, and navigates through the channel list.
     */
    fun switchToNextChannel() {
        if (fragment.playerViewModel.isLinear &&
            !fragment.isPipAllowed() &&
            fragment.playerViewModel.liveKitRoom.sid == null &&
            !fragment.playerViewModel.playerModeFlow.value.canTransitionTo(MultiCameraState::class)
        ) {
            // currentItem falls back to 0 when there is no binding, and channelList!! throws when
            // the list is null. With 5 channels, a move is allowed from pages 0 to 3 and nothing
            // happens on page 4.
            if ((fragment.binding?.viewPager?.currentItem ?: 0) < fragment.playerViewModel.channelList!!.size - 1) {
                var switched = false
                fragment.playerViewModel.run {
                    // Throws if the current item has no airing channel. This runs before the
                    // offline check, so it throws even when offline.
                    val airingChannel = currentNodeItem!!.content!!.airingChannel!!
                    // A null or empty list is treated like being offline: the NTV110 error is
                    // shown instead of switching.
                    if (!networkManager.isOnline() || channelList?.isEmpty() != false) {
                        val errorType = ErrorType.NTV110
                        titleAndMessage = appDictionary.getErrorTitleAndMessage(errorType.errorType, null, networkManager.isOnline())
                        val (playerTitle, message) = titleAndMessage
                        val error = PlayerError(playerTitle, message, errorType.errorType, null)
                        handlePlayerError(error, NosError(error.id, error.title, error.message))
                    } else {
                        // indexOfFirst returns -1 when the airing channel is not in the list. The
                        // check below then passes (-1 + 1 = 0), so channelList[0] is opened.
                        val currentIndex = channelList!!.indexOfFirst { it.assetId == airingChannel.assetId }

                        if (currentIndex + 1 < channelList!!.size && currentIndex + 1 > -1) {
                            // The old service and player are torn down and a new player is
                            // initialized before the next channel's content is opened.
                            stopPlayerService()

                            fragment.playerViewModel.isLinear = true
                            fragment.playerViewModel.currentAction = Action(action = "watch", name = "Ver")

                            // The new channel starts at 0 instead of carrying over the previous
                            // position.
                            startPositionSeconds = 0L

                            playerManager.isReady = false
                            resetWatchTogetherState(true)
                            releasePlayer()
                            initializePlayer()

                            fragment.playerViewModel.errorState.value = IdleState.INSTANCE

                            fragment.playerViewModel.currentChannelFlow.value = fragment.playerViewModel.channelList!![currentIndex + 1]

                            fragment.playerViewModel.openContentWithDefaults(fragment.playerViewModel.channelList!![currentIndex + 1], isChannelSwitch = true)
                            // Retries counted against the previous channel are cleared.
                            retryCount = 0
                            switched = true

                            fragment.playerViewModel.playerModeFlow.value = RegularState()
                        }
                    }
                }

                if (switched) fragment.binding?.viewPager?.run {
                    // Runs only when the switch above happened, never after the offline
                    // error. The target page comes from the current item's airing channel, not
                    // from currentIndex.
                    setCurrentItem(fragment.playerViewModel.indexOfChannel(fragment.playerViewModel.currentNodeItem?.content?.airingChannel?.assetId) + 1, true)
                }

                // Keeps two pages loaded on each side of the current one.
                fragment.binding?.viewPager?.offscreenPageLimit = 2

                if (fragment.binding?.loadingView?.visibility == View.VISIBLE) {
                    fragment.binding?.loadingView?.visibility = View.GONE
                }
                fragment.binding?.viewPager?.visibility = View.VISIBLE
                fragment.binding?.playerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            }
        }
    }

    /**
     * Switches to the previous channel in the list if the current player is in linear mode,
     * picture-in-picture is not allowed, no LiveKit room is available, and
     * the player mode cannot move to the multi-camera state.
     *
     * If the conditions are met, the method transitions to the previous channel, manages any
     * required cleanup, and reinitializes the player accordingly.
     */
    fun switchToPreviousChannel() {
        if (fragment.playerViewModel.isLinear &&
            !fragment.isPipAllowed() &&
            fragment.playerViewModel.liveKitRoom.sid == null &&
            !fragment.playerViewModel.playerModeFlow.value.canTransitionTo(MultiCameraState::class)
        ) {
            // Page 0 has no previous channel.
            if ((fragment.binding?.viewPager?.currentItem ?: 0) > 0) {
                var switched = false
                fragment.playerViewModel.run {
                    val airingChannel = currentNodeItem!!.content!!.airingChannel!!
                    if (!networkManager.isOnline() || channelList?.isEmpty() != false) {
                        val errorType = ErrorType.NTV110
                        titleAndMessage = appDictionary.getErrorTitleAndMessage(errorType.errorType, null, networkManager.isOnline())
                        val (playerTitle, message) = titleAndMessage
                        val error = PlayerError(playerTitle, message, errorType.errorType, null)
                        handlePlayerError(error, NosError(error.id, error.title, error.message))
                    } else {
                        // A missing channel gives -1, so currentIndex - 1 is -2 and nothing is
                        // switched, unlike the next-channel case.
                        val currentIndex = channelList!!.indexOfFirst { it.assetId == airingChannel.assetId }

                        if (currentIndex - 1 > -1 && currentIndex - 1 < channelList!!.size) {
                            stopPlayerService()

                            fragment.playerViewModel.isLinear = true
                            fragment.playerViewModel.currentAction = Action(action = "watch", name = "Ver")

                            fragment.playerViewModel.startPositionSeconds = 0L

                            playerManager.isReady = false
                            resetWatchTogetherState(true)
                            releasePlayer()
                            initializePlayer()

                            fragment.playerViewModel.errorState.value = IdleState.INSTANCE

                            fragment.playerViewModel.currentChannelFlow.value = fragment.playerViewModel.channelList!![currentIndex - 1]

                            fragment.playerViewModel.openContentWithDefaults(fragment.playerViewModel.channelList!![currentIndex - 1], isChannelSwitch = true)
                            retryCount = 0
                            switched = true

                            fragment.playerViewModel.playerModeFlow.value = RegularState()
                        }
                    }
                }

                if (switched) fragment.binding?.viewPager?.run {
                    // As in switchToNextChannel, this runs only when a switch took place.
                    setCurrentItem(fragment.playerViewModel.indexOfChannel(fragment.playerViewModel.currentNodeItem?.content?.airingChannel?.assetId) - 1, true)
                }

                fragment.binding?.viewPager?.offscreenPageLimit = 2

                if (fragment.binding?.loadingView?.visibility == View.VISIBLE) {
                    fragment.binding?.loadingView?.visibility = View.GONE
                }
                fragment.binding?.viewPager?.visibility = View.VISIBLE
                fragment.binding?.playerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            }
        }
    }

    /**
     * Handles touch events for the player view.
     *
     * This method processes touch events by delegating them to the gesture detector.
     * If an exception occurs during processing, the error is caught and ignored.
     *
     * @param view The view where the touch event occurred.
     * @param event The motion event describing the touch action.
     * @return `true` if the event was handled; `false` otherwise or when there is no event.
     */
    fun handleTouchEvent(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        return try {
            gestureDetector.onTouchEvent(event)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Handles touch events for a given view.
     *
     * This method delegates the touch event handling to `handleTouchEvent` and
     * determines whether the event was processed successfully.
     *
     * @param view The view that received the touch event.
     * @param event The motion event describing the touch action.
     * @return `true` if the touch event was handled, `false` otherwise.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return handleTouchEvent(view, event)
    }
}
