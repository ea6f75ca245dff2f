/*
 * Keeps analytics user flags, the Cast player feature, the top-bar buttons and playback in step
 * with the cast session on each Cast framework state callback. Every callback first records
 * whether devices are available. It then does work for the given state: a connect event when
 * CONNECTING is entered, a hand-over of playback to casting on CONNECTED, and local cleanup on
 * NOT_CONNECTED. The caller-owned previousState carries the last state from one call to the next,
 * and playerViewModel.isDrmEnabled acts as a flag shared by the CONNECTED and NOT_CONNECTED
 * branches.
 */
package app.player.events

import android.content.Context
import android.view.View
import com.google.android.gms.cast.framework.CastState
import kotlin.jvm.internal.Ref
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.DrmPlatform
import pt.nos.libraries.analytics.enums.PlayerFeature
import pt.nos.libraries.analytics.enums.ReceiverDevice
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.actionContentType
import pt.nos.player.ui.PlayerFragment
import app.resources4.isTabletDevice as isTablet
import app.player.mode.CastingState
import analytics.events.CastEvent as CastAnalyticsEvent
import app.player.events.MediaBitstreamUtil.addPlayerFeature
import app.player.events.MediaBitstreamUtil.removePlayerFeature
import app.actions.BookmarkSource
import app.actions.ConnectEvent
import app.actions.PairedAction
import analytics.event.CastEvent

/**
 * previousState is an IntRef, so the value written at the end of each callback is seen by the next
 * callback and by whoever created the listener.
 */
class PlayerCastStateListener(
    private val fragment: PlayerFragment,
    private val previousState: Ref.IntRef,
    private val context: Context
) : com.google.android.gms.cast.framework.CastStateListener {

    override fun onCastStateChanged(state: Int) {
        // State 1 means no cast devices are available
        fragment.analyticsManager.setUserHasChromecast(state != CastState.NO_DEVICES_AVAILABLE)

        if (state == CastState.NO_DEVICES_AVAILABLE) {
            // The feature update runs on every callback, not only when availability changes.
            removePlayerFeature(
                fragment.playerViewModel.participantsState,
                PlayerFeature.Cast
            )
        } else {
            addPlayerFeature(
                fragment.playerViewModel.participantsState,
                PlayerFeature.Cast
            )
        }

        when (state) {
            // Connecting
            CastState.CONNECTING -> {
                fragment.binding?.playerTopBar?.setWatchTogetherVisible(false)

                // Comparing with the last state means a run of CONNECTING callbacks logs a single
                // event; for example, CONNECTING, CONNECTING, CONNECTING logs one connect event.
                if (previousState.element != CastState.CONNECTING) {
                    val event = CastEvent(
                        ConnectEvent.instance,
                        AnalyticsContexts.PLAYER,
                        DrmPlatform.DRM_TODAY,
                        ReceiverDevice.Chromecast,
                        BookmarkSource(fragment.playerViewModel.currentNodeItem?.content?.personalSettings?.lastBookmark),
                        fragment.playerViewModel.currentNodeItem?.analyticsContentId(),
                        fragment.playerViewModel.currentAction?.actionContentType,
                        if (fragment.playerViewModel.isAudioOnly) 1 else null,
                        0
                    )
                    fragment.analyticsManager.logCastEvent(CastAnalyticsEvent(event))
                }
            }

            // No devices available
            CastState.NO_DEVICES_AVAILABLE -> {
                fragment.analyticsManager.setUserCastPaired(false)
                fragment.analyticsManager.setUserHasChromecast(false)

                fragment.binding?.playerTopBar?.playerMediaRouteButton?.visibility = View.GONE
            }

            // Connected
            CastState.CONNECTED -> {
                // Once the flag is set, later CONNECTED callbacks return here. This happens before
                // previousState is updated at the end of the method, so the hand-over and the
                // paired event run once while the flag stays set.
                if (fragment.playerViewModel.isDrmEnabled) return

                fragment.analyticsManager.setUserCastPaired(true)

                // The flag is set before the player is released, so the NOT_CONNECTED branch below
                // can tell that a casting hand-over happened.
                fragment.playerViewModel.isDrmEnabled = true

                fragment.playerViewModel.playerModeFlow.value = CastingState

                fragment.playerViewModel.releasePlayer()

                // On tablets the cast path is requested only if the local player was playing, and
                // then the local player is paused and the overlay, channel listener and error
                // state are refreshed. Other devices request the cast path unconditionally.
                if (context.isTablet()) {
                    if (fragment.binding?.playerView?.player != null) {
                        if (fragment.binding?.playerView?.player?.isPlaying == true) {
                            fragment.playerViewModel.getVideoPathToCast()
                        }
                    }
                    fragment.binding?.playerView?.player?.playWhenReady = false
                    fragment.playerViewModel.isAdPlaying = false

                    fragment.updatePrinoZoGuidelines()
                    fragment.channelController.listener?.onPlayRequested(fragment.playerViewModel.isAdPlaying, true, null, null)

                    fragment.refreshErrorState()
                } else {
                    fragment.playerViewModel.getVideoPathToCast()
                }

                val event = CastEvent(
                    PairedAction.INSTANCE,
                    AnalyticsContexts.PLAYER,
                    DrmPlatform.DRM_TODAY,
                    ReceiverDevice.Chromecast,
                    BookmarkSource(fragment.playerViewModel.currentNodeItem?.content?.personalSettings?.lastBookmark),
                    fragment.playerViewModel.currentNodeItem?.analyticsContentId(),
                    fragment.playerViewModel.currentAction?.actionContentType,
                    if (fragment.playerViewModel.isAudioOnly) 1 else null,
                    0
                )
                // The paired event carries the same bookmark, content and audio fields as the
                // connect event and differs only in its action.
                fragment.analyticsManager.logCastEvent(CastAnalyticsEvent(event))
            }
        }

        // Runs only for state 2 (disconnected) while isDrmEnabled is set.
        if (state == CastState.NOT_CONNECTED) {
            if (fragment.playerViewModel.isDrmEnabled) {
                fragment.analyticsManager.setUserCastPaired(false)

                // These returns end the whole method. When the fragment is detached, has no
                // context, is not a tablet, or the cast service is unavailable, the route-button
                // block and the previousState update below are skipped.
                if (!fragment.isAdded) return

                val currentContext = fragment.context ?: return

                if (!currentContext.isTablet() ||
                    fragment.playerViewModel.isCastServiceAvailable().not()
                ) return

                if (fragment.binding?.playerView?.player != null) {
                    fragment.binding?.playerView?.player?.playWhenReady = false
                }

                fragment.playerViewModel.isAdPlaying = false
                fragment.updatePrinoZoGuidelines()
                fragment.channelController.listener?.onPlayRequested(fragment.playerViewModel.isAdPlaying, true, null, null)

                fragment.refreshErrorState()
                fragment.playerViewModel.releasePlayer()
            }
        }

        // This runs for every state, including NO_DEVICES_AVAILABLE. With no LiveKit room it makes
        // the route button visible again right after that branch hid it.
        if (fragment.playerViewModel.liveKitRoom.sid == null) {
            fragment.binding?.playerTopBar?.playerMediaRouteButton?.visibility = View.VISIBLE

            fragment.binding?.playerTopBar?.setWatchTogetherIcon(false)
        }

        // This is reached only when no branch returned early, and the stored value drives the
        // CONNECTING check on the next call.
        previousState.element = state
    }
}
