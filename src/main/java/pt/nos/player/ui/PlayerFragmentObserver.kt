/*
 * Routes each value delivered to one androidx Observer into changes on a PlayerFragment. With
 * eventType 0, each value is treated as a PlayerEvent and drives views, click listeners,
 * navigation and casting. With any other eventType, it is treated as an AnalyticsEvent and is
 * mostly forwarded to the fragment's analyticsManager. The observer keeps no state beyond the
 * fragment and the type code, so everything goes through the fragment's binding, playerViewModel
 * and managers. Several events set opposite view states, such as ErrorState turning hide-on-touch
 * off and HidePlayerAction turning it back on, so the order in which events arrive decides what
 * the screen shows.
 */
package pt.nos.player.ui

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import analytics.events.AnalyticsEvent
import analytics.events.CastEvent as CastEventWrapper
import analytics.events.ChannelSelectionEvent
import analytics.events.ContentChangeEvent
import analytics.events.EmptyEvent
import analytics.events.ExceptionEvent
import analytics.events.PrinoZoActionEvent
import analytics.events.PlayerActionEvent
import analytics.events.PlayerFeaturesEvent
import analytics.events.RoomConnectionStatusActionEvent
import app.actions.BookmarkSource as BookmarkInfo
import app.actions.CastEvent as CastEventAction
import analytics.event.CastEvent as CastEventModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.player.clicks.ErrorRetryClickListener
import app.player.clicks.PlayerActionClickListener
import app.resources4.ColorRes
import app.resources4.ViewHelpersKt
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.R as ExoPlayerUiR
import kotlinx.coroutines.launch
import app.browser.openBrowserCustomTabs
import logging.Logger
import pt.nos.player.util.exoDuration
import pt.nos.player.util.exoFfwd
import pt.nos.player.util.playerPlayPauseContainer
import pt.nos.player.util.exoProgress
import pt.nos.player.util.exoRew
import pt.nos.player.util.playerQuality
import app.player.events.AudioOnlyBackgroundCommand
import app.player.events.CastDataEvent
import app.player.events.ClosePlayerAction
import app.player.events.ErrorState
import app.player.events.HidePlayerAction
import app.player.events.IdleState
import app.player.events.PrinoZoBackgroundCommand
import app.player.events.NoPlayback
import app.player.events.OpenUrlCommand
import app.player.events.PlayerEvent
import app.player.events.ReloadPlayerAction
import app.player.events.SeekToLiveAction
import app.player.events.ShowPrinoZoViewCommand
import app.player.events.UpdateContentTitle
import app.player.events.UpdateParticipantsTracks
import app.player.events.WatchTogetherBtnEnabled
import app.player.events.WatchTogetherButtonVisibilityCommand
import app.player.events.MediaBitstreamUtil
import app.player.mode.MultiCameraState
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.DrmPlatform
import pt.nos.libraries.analytics.enums.PlayerFeature
import pt.nos.libraries.analytics.enums.ReceiverDevice
import pt.nos.libraries.data_repository.R
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.getAggregationItemImageAsset
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionKt
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.isSecondaryAction
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getOffsetForChromecast
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getTitleForChromecast
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidImage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidMetadata
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidSeasonAndEpisode
import pt.nos.libraries.commons_views.cast.CastManager
import pt.nos.libraries.commons_views.simpleImageLoad
import utils.DimensionUtils

/**
 * One instance serves one stream, and eventType fixes how onChanged casts its value. Callers must
 * pair 0 with a stream of PlayerEvent values and any other code with AnalyticsEvent values,
 * because a value of another type makes the as-cast throw ClassCastException.
 */
class PlayerFragmentObserver(
    val fragment: PlayerFragment,
    val eventType: Int
) : Observer<Any?> {
    /**
     * A null value passes either nullable cast and falls into the empty else branch of the inner
     * when, so it changes nothing. The outer when has only two arms, so a negative or unknown code
     * still takes the analytics path.
     */
    override fun onChanged(value: Any?) {
        when (eventType) {
            // The cast accepts null and any PlayerEvent subtype, and subtypes not listed below
            // reach the empty else branch.
            0 -> {
                value as PlayerEvent?
                when (value) {
                    is OpenUrlCommand -> {
                        // Opens the event's url in a Custom Tab using the black browser toolbar
                        // color resource. requireContext throws IllegalStateException if the
                        // fragment is no longer attached.
                        openBrowserCustomTabs(
                            ColorRes.nos_browser_toolbar_black,
                            fragment.requireContext(),
                            value.url
                        )
                    }

                    is ErrorState -> {
                        // The 300 width applies only when all three conditions hold: a tablet
                        // device, an available cast service and no ad playing. A phone, a missing
                        // cast service or a playing ad each give 440. Both numbers go through
                        // DimensionUtils.dpToPx before becoming maxWidth.
                        if (ViewHelpersKt.isTabletDevice(fragment.requireContext()) && fragment.playerViewModel.isCastServiceAvailable() && !fragment.playerViewModel.isAdPlaying
                        )
                            fragment.binding?.playerErrorScreen?.errorMessage?.maxWidth = DimensionUtils.dpToPx(300)
                        else
                            fragment.binding?.playerErrorScreen?.errorMessage?.maxWidth = DimensionUtils.dpToPx(440)

                        // Hides the route, send-to-TV, watch-together and multi-camera controls of
                        // the top bar while the error shows. The block is skipped when binding or
                        // topBar is null.
                        fragment.binding?.playerTopBar?.let {
                            it.playerMediaRouteButton.visibility = View.GONE
                            it.sendToTvButton.visibility = View.GONE
                            it.setWatchTogetherIcon(false)
                            it.setWatchTogetherVisible(false)
                            it.setMultiCameraButtonVisible(false)
                        }

                        // The overlay is hidden here, as ShowPrinoZoViewCommand also does.
                        fragment.binding?.overlayView?.visibility = View.GONE

                        fragment.binding?.playerErrorScreen?.let { errorScreen ->
                            val playerViewModel = fragment.playerViewModel
                            val error = value.error
                            errorScreen.visibility = View.VISIBLE
                            // Only this exact id, compared case-sensitively, shows the formatted
                            // id line. Every other id hides the errorId view, so an earlier
                            // error's id never stays on screen.
                            if (error.id == "NTV112") {
                                errorScreen.errorId.text =
                                    errorScreen.context.getString(R.string.error_id, error.id)
                                errorScreen.errorId.visibility = View.VISIBLE
                            } else
                                errorScreen.errorId.visibility = View.GONE

                            // The message is always assigned, even when it is empty.
                            errorScreen.errorMessage.text = error.message

                            // An empty title hides the title view instead of leaving a blank line
                            // above the message.
                            if (error.title.isNotEmpty()) {
                                errorScreen.errorTitle.text = error.title
                                errorScreen.errorTitle.visibility = View.VISIBLE
                            } else
                                errorScreen.errorTitle.visibility = View.GONE

                            // Re-applies the container's layout params to trigger a new layout pass
                            val layoutParams =
                                errorScreen.errorContentContainer.layoutParams as ConstraintLayout.LayoutParams
                            errorScreen.errorContentContainer.layoutParams = layoutParams

                            // showRetryBtn takes precedence over urlBtn: when both are true, only
                            // the retry text and PlayerActionClickListener are used. Both cases
                            // reuse the same retryButton and replace its listener, so a listener
                            // from an earlier error is never kept; with neither flag set, the
                            // button is hidden.
                            if (value.showRetryBtn) {
                                errorScreen.retryButton.text = value.retryBtnText
                                errorScreen.retryButton.visibility = View.VISIBLE
                                errorScreen.retryButton.setOnClickListener(
                                    PlayerActionClickListener(errorScreen, playerViewModel)
                                )
                            } else if (value.urlBtn) {
                                errorScreen.retryButton.text = value.urlBtnText
                                errorScreen.retryButton.visibility = View.VISIBLE
                                // The url variant passes urlBtnLink into ErrorRetryClickListener
                                // together with the error screen and the view model.
                                errorScreen.retryButton.setOnClickListener(
                                    ErrorRetryClickListener(
                                        errorScreen,
                                        playerViewModel,
                                        value.urlBtnLink
                                    )
                                )
                            } else
                                errorScreen.retryButton.visibility = View.GONE
                        }

                        // Reinstalls the top-bar actions for the error screen. Only the first
                        // callback does anything: it builds an ErrorScreenBackClick for this
                        // fragment and invokes it. The other two callbacks are empty, so those
                        // actions do nothing while this setup holds.
                        fragment.binding?.playerTopBar?.setupActions(
                            fragment.playerViewModel,
                            {
                                ErrorScreenBackClick(fragment)()
                            },
                            {
                            },
                            {
                            }
                        )
                        // Forces the controller on screen and stops touches from hiding it.
                        // INVISIBLE on the cast overlay hides it but keeps its layout space,
                        // unlike GONE.
                        fragment.binding?.playerView?.showController()
                        fragment.binding?.playerView?.setControllerHideOnTouch(false)
                        fragment.binding?.castOverlay?.visibility = View.INVISIBLE
                    }

                    is IdleState -> {
                        // IdleState undoes what ShowPrinoZoViewCommand sets: hide-on-touch
                        // comes back and the impulse-buy view goes away.
                        fragment.lifecycleScope.launch { fragment.playerViewModel.checkIfHasSendToTvAtferPrinoZoViewHide() }

                        // The launch is tied to the fragment's lifecycleScope, so it is cancelled
                        // if the fragment is destroyed first. The view changes below run
                        // immediately and do not wait for it.
                        fragment.binding?.playerView?.setControllerHideOnTouch(true)
                        fragment.binding?.playerPrinoZoView?.visibility = View.GONE
                    }

                    is WatchTogetherBtnEnabled -> {
                        // This event only ever enables the button; nothing in this branch disables
                        // it.
                        fragment.binding?.playerTopBar?.let {
                            it.watchTogetherButton.isEnabled = true
                        }
                    }

                    is HidePlayerAction -> {
                        // Restores normal playback controls: auto-hide on touch with a 5000 ms
                        // show timeout, enabled casting and seek buttons, visible transport and
                        // info views, and a hidden buffering spinner. Every lookup is null-safe,
                        // so a missing view is skipped rather than failing.
                        fragment.updateNextEpisodeArtwork(false, false)
                        fragment.binding?.playerView?.setControllerHideOnTouch(true)
                        fragment.binding?.playerView?.setControllerShowTimeoutMs(5000)
                        // Looked up by id from the root. findViewById returns null when no such
                        // view exists, and the visibility change is then skipped.
                        fragment.binding?.root?.findViewById<ConstraintLayout>(R.id.player_center_controllers_container)?.visibility = View.VISIBLE
                        fragment.binding?.playerTopBar?.let {
                            it.sendToTvButton.isEnabled = true
                            it.playerMediaRouteButton.isEnabled = true
                        }

                        fragment.binding?.exoRew()?.isEnabled = true
                        fragment.binding?.exoFfwd()?.isEnabled = true

                        // Debug log only; it has no effect on the views.
                        Logger.d("devtag", "before binding?.exoRew()?.visibility visible: true")
                        fragment.binding?.playerPlayPauseContainer()?.visibility = View.VISIBLE
                        fragment.binding?.exoProgress()?.visibility = View.VISIBLE
                        fragment.binding?.playerQuality()?.visibility = View.VISIBLE
                        fragment.binding?.exoDuration()?.visibility = View.VISIBLE
                        // The buffering indicator is found inside the PlayerView by the ExoPlayer
                        // UI library's exo_buffering id.
                        fragment.binding?.playerView?.findViewById<ProgressBar>(ExoPlayerUiR.id.exo_buffering)
                            ?.visibility = View.GONE
                    }

                    is CastDataEvent -> {
                        // Offset for the cast receiver. Linear playback passes (position - duration)
                        // / 1000, and the integer division truncates: 125500 and 5000 give
                        // 120. Only the linear branch divides by 1000; the non-linear branch
                        // passes the position as returned. With no local player it falls back to the
                        // videoPath offset, or 0 when that is null.
                        val offset = if (fragment.binding?.playerView?.player != null) {
                            // With a local player, the content's getOffsetForChromecast computes
                            // the offset. The !! on currentNodeItem and content throw
                            // NullPointerException if either is null at this point, and a missing
                            // liveDuration is passed as 0.
                            if (fragment.playerViewModel.isLinear)
                                fragment.playerViewModel.currentNodeItem!!.content!!.getOffsetForChromecast(
                                    // position relative to the live window, in seconds
                                    ((fragment.binding!!.playerView.player!! as ExoPlayer).currentPosition - (fragment.binding!!.playerView.player!! as ExoPlayer).duration) / 1000,
                                    fragment.playerViewModel.isLinear,
                                    fragment.playerViewModel.currentAction,
                                    value.videoPath.bootstrapStreamingInfo.liveDuration ?: 0L
                                )
                            else
                                fragment.playerViewModel.currentNodeItem!!.content!!.getOffsetForChromecast(
                                    (fragment.binding!!.playerView.player!! as ExoPlayer).currentPosition,
                                    fragment.playerViewModel.isLinear,
                                    fragment.playerViewModel.currentAction,
                                    value.videoPath.bootstrapStreamingInfo.liveDuration ?: 0L
                                )
                        } else
                            value.videoPath.videoPath.offset?.toLong() ?: 0L

                        // Null without a connected cast session. In that case neither the media load nor the cast analytics event happens.
                        val castSession =
                            fragment.castContext?.sessionManager?.currentCastSession

                        // Casting and its analytics event both need the session. Without one,
                        // control goes straight to popping the back stack.
                        if (castSession != null) {
                            // The image argument resolves in steps. The aggregation image asset's
                            // type is mapped with ImageAssetType.getValue, checked with
                            // hasValidImage, and turned into a url by getMageUrl; a null at any
                            // step gives an empty string. The title argument is null when
                            // currentNodeItem or its content is null.
                            CastManager.castContent(
                                castSession,
                                fragment.requireContext(),
                                value.videoPath,
                                fragment.playerViewModel.currentNodeItem?.getAggregationItemImageAsset()?.let {
                                    fragment.playerViewModel.currentNodeItem!!.content?.hasValidImage(
                                        ImageAssetType.getValue(it.type)
                                    )?.let { image ->
                                        fragment.playerViewModel.getMageUrl(
                                            image, ImageAssetType.getValue(it.type)!!, true, false
                                        )
                                    }
                                } ?: "",
                                fragment.playerViewModel.currentNodeItem?.content?.getTitleForChromecast(
                                    fragment.playerViewModel.isLinear
                                ),
                                fragment.playerViewModel.isTrailer,
                                offset,
                                fragment.playerViewModel.isLinear
                            )

                            // Logged only after castContent returns. The bookmark comes from the
                            // content's personal settings and may be null, the audio-only flag is
                            // sent as 1 or null, and the last argument is always 0 here.
                            fragment.analyticsManager.logCastEvent(
                                CastEventWrapper(
                                    CastEventModel(
                                        CastEventAction.instance,
                                        AnalyticsContexts.PLAYER,
                                        DrmPlatform.DRM_TODAY,
                                        ReceiverDevice.Chromecast,
                                        BookmarkInfo(
                                            fragment.playerViewModel.currentNodeItem?.content?.personalSettings?.lastBookmark
                                        ),
                                        fragment.playerViewModel.currentNodeItem?.analyticsContentId(),
                                        fragment.playerViewModel.currentAction?.let { ActionKt.getActionContentType(it) },
                                        if (fragment.playerViewModel.isAudioOnly) 1 else null,
                                        0
                                    )
                                )
                            )
                        }
                        // Runs whether or not a session existed, so every CastDataEvent pops the
                        // fragment's NavController back stack.
                        fragment.findNavController().popBackStack()

                    }

                    is UpdateContentTitle -> {
                        fragment.binding?.playerTopBar?.let { topBar ->
                            val content =
                                value.content

                            // A null content leaves the top bar untouched, including any old title
                            // text.
                            content?.let { content ->
                                if (value.loadChannelLogo)
                                    // The channel logo is updated only when the event asks for it,
                                    // and before the texts change.
                                    topBar.updateChannelLogo(
                                        content.airingChannel,
                                        fragment.playerViewModel
                                    )
                                // Both texts are cleared first, so content without valid metadata
                                // shows no leftover title or subtitle from the previous content.
                                topBar.contentTitle.text = ""
                                topBar.contentSubtitle.text = ""

                                if (content.hasValidMetadata()) {

                                    topBar.contentTitle.text = "${content.metadata!!.title}"

                                    if (content.hasValidSeasonAndEpisode()) {
                                        val text = StringBuilder()

                                        // Builds T, season, Ep, episode plus an optional subtitle.
                                        // Season 2, episode 5 and subtitle Pilot give "T2 Ep5,
                                        // Pilot"; a null or empty subtitle gives "T2 Ep5".
                                        text.append("T")
                                            .append(content.metadata!!.season)
                                            .append(" Ep")
                                            .append(content.metadata!!.episode)
                                            .append(
                                                if (!content.metadata!!.subTitle.isNullOrEmpty()) ", ${content.metadata!!.subTitle}" else ""
                                            )

                                        topBar.contentSubtitle.visibility = View.VISIBLE
                                        topBar.contentSubtitle.text = text.toString()

                                        // The channel list button is only changed for linear
                                        // content with a null liveKitRoom sid, in a player mode
                                        // that cannot move to MultiCameraState. Because this check
                                        // sits inside the season-and-episode branch, it also needs
                                        // valid season and episode; in every other case the
                                        // button's visibility is left as it was.
                                        if (fragment.playerViewModel.liveKitRoom.sid == null && fragment.playerViewModel.isLinear && !fragment.playerViewModel.playerModeFlow.value.canTransitionTo(
                                                MultiCameraState::class
                                            )
                                        ) {
                                            // Uses isTablet on the top bar's context, not the
                                            // isTabletDevice helper used elsewhere here. A tablet
                                            // with an available cast service and no ad playing
                                            // hides the button; any other combination shows it.
                                            if (ViewHelpersKt.isTablet(topBar.context)
                                                && fragment.playerViewModel.isCastServiceAvailable()
                                                && !fragment.playerViewModel.isAdPlaying
                                            )
                                                topBar.channelListButton.visibility = View.GONE
                                            else
                                                topBar.channelListButton.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is NoPlayback -> {
                        // Opens the fragment's watch-together dialog; no view in this observer is
                        // changed.
                        fragment.openWatchTogetherDialog()
                    }

                    is UpdateParticipantsTracks -> {
                        // The participants list is handed to the fragment unchanged.
                        fragment.updateParticipantsTracks(value.participants)
                    }

                    is AudioOnlyBackgroundCommand -> {
                        // Passes the requested visibility and true as the second flag, whereas
                        // HidePlayerAction passes false for both.
                        fragment.updateNextEpisodeArtwork(value.visible, true)
                    }

                    is ClosePlayerAction -> {


                    }

                    is ReloadPlayerAction -> {
                        // The side panel is collapsed before the watch-together UI is set up
                        // again.
                        fragment.collapseSidePanel()
                        // a guest's join is through: the room's panel and controls, on its room
                        fragment.setupWatchTogetherUi()
                    }

                    is SeekToLiveAction -> {
                        // The event's data goes to the fragment unchanged.
                        fragment.seekToLive(value.data)
                    }

                    is WatchTogetherButtonVisibilityCommand -> {
                        // Only exactly VISIBLE counts here, so an INVISIBLE or GONE container both
                        // allow the button.
                        val watchTogetherVisible =
                            fragment.binding?.watchTogetherContainer?.visibility == View.VISIBLE
                        // The button shows only when the event requests it and the container is
                        // not visible. For example, visible true with the container VISIBLE gives
                        // false.
                        fragment.binding?.playerTopBar?.setWatchTogetherVisible(value.visible && !watchTogetherVisible)

                        // The feature list moves the opposite way to the request. A visible
                        // request removes PlayerFeature.WatchTogether from participantsState
                        // through MediaBitstreamUtil, and a hidden request adds it.
                        if (value.visible)
                            MediaBitstreamUtil.removePlayerFeature(fragment.playerViewModel.participantsState,
                                PlayerFeature.WatchTogether
                            )
                        else
                            MediaBitstreamUtil.addPlayerFeature(fragment.playerViewModel.participantsState,
                                PlayerFeature.WatchTogether
                            )
                    }

                    is PrinoZoBackgroundCommand -> {
                        val image = value.url
                        // Made visible before loading, so the image appears as soon as the load
                        // fills it.
                        fragment.binding?.playerPrinoZoView?.backgroundImage?.visibility = View.VISIBLE

                        // The load is skipped when the binding, the view or its image view is
                        // null, and simpleImageLoad receives the url as given.
                        fragment.binding?.playerPrinoZoView?.backgroundImage?.let {
                            it.simpleImageLoad(fragment.requireContext(), image)
                        }
                    }

                    is ShowPrinoZoViewCommand -> {
                        // Switches the player to the PrinoZo view: send-to-TV hidden, controller
                        // no longer hidden by touch, view and top bar shown, overlay hidden. The
                        // binding block does nothing when binding is null.
                        val message = value.message
                        fragment.binding?.let { binding ->

                            binding.playerTopBar.sendToTvButton.visibility = View.GONE
                            binding.playerView.setControllerHideOnTouch(false)
                            binding.playerPrinoZoView.visibility = View.VISIBLE
                            binding.playerTopBar.visibility = View.VISIBLE
                            binding.overlayView.visibility = View.GONE
                            binding.playerPrinoZoView.apply {
                                // A null message keeps whatever text the view already had.
                                message?.let { this.message.text = message }
                                val mainActionModel: Action? = value.mainBtnAction
                                val secondaryActionModel = value.secondaryBtnAction


                                // Button layout by case. A main action plus a second action
                                // flagged isSecondaryAction fills mainButton and secondaryButton.
                                // A main action plus an unflagged second action fills mainButton
                                // and mainButton2. A main action alone hides secondaryButton. A
                                // second action alone is shown on mainButton. No action at all
                                // hides mainButton.
                                if (mainActionModel != null) {
                                    this.mainButton.visibility = View.VISIBLE
                                    this.mainButton.text = mainActionModel.name
                                    if (secondaryActionModel != null) {
                                        if (secondaryActionModel.isSecondaryAction) {
                                            this.secondaryButton.visibility = View.VISIBLE
                                            this.secondaryButton.text =
                                                secondaryActionModel.name
                                        } else {
                                            this.mainButton2.visibility = View.VISIBLE
                                            this.mainButton2.text = secondaryActionModel.name
                                        }
                                    } else
                                        this.secondaryButton.visibility = View.GONE
                                } else {
                                    if (secondaryActionModel != null) {
                                        this.mainButton.visibility = View.VISIBLE
                                        this.mainButton.text = secondaryActionModel.name
                                    } else
                                        this.mainButton.visibility = View.GONE

                                }
                                // Listeners are set on all three buttons whatever their
                                // visibility, with 0, 1 and 2 as the last argument. mainButton2
                                // and secondaryButton both receive secondaryActionModel.
                                this.mainButton.setOnClickListener(
                                    PlayerActionClickListener(
                                        fragment.playerViewModel, mainActionModel,
                                        0
                                    )
                                )
                                this.mainButton2.setOnClickListener(
                                    PlayerActionClickListener(
                                        fragment.playerViewModel, secondaryActionModel,
                                        1
                                    )
                                )

                                this.secondaryButton.setOnClickListener(
                                    PlayerActionClickListener(
                                        fragment.playerViewModel, secondaryActionModel,
                                        2
                                    )
                                )

                            }
                        }

                        // Runs even when binding is null, after the top bar has been made visible
                        // above.
                        fragment.updateTopBarVisibility()
                    }


                    else -> {

                    }
                }
            }

            else -> {
                // For a non-zero eventType, the value is cast to AnalyticsEvent. Every branch
                // either forwards to analyticsManager or drops the event, except EmptyEvent, which
                // hides the player controls through playerController.
                value as AnalyticsEvent?
                when (value) {
                    is ExceptionEvent -> {
                        // Exceptions are always attributed to the PLAYER context.
                        fragment.analyticsManager.logExceptionEvent(
                            AnalyticsContexts.PLAYER,
                            value.exceptionEventModel
                        )
                    }

                    is ChannelSelectionEvent ->
                        fragment.analyticsManager.logChannelSelectionEvent(
                            if (ViewHelpersKt.isTabletDevice(fragment.requireContext())) {
                                // Chooses the context: a tablet device with no ad playing logs
                                // CANAIS, while a tablet with an ad playing, or any non-tablet,
                                // logs PLAYER.
                                if (fragment.playerViewModel.isAdPlaying)
                                    AnalyticsContexts.PLAYER
                                else
                                    AnalyticsContexts.CANAIS
                            } else
                                AnalyticsContexts.PLAYER,
                            value.channelSelectionEventModel
                        )


                    is ContentChangeEvent ->
                        fragment.analyticsManager.logContentChanged(value.event)

                    is RoomConnectionStatusActionEvent ->
                        fragment.analyticsManager.logWatchTogetherRoomConnectionStatusEvent(
                            value.playerActionEventModel
                        )

                    is PlayerActionEvent ->
                        fragment.analyticsManager.logPlayerActionEvent(
                            value.playerActionEventModel
                        )

                    is EmptyEvent ->
                        fragment.playerController.hideControls()

                    is PlayerFeaturesEvent ->
                        if (fragment.playerViewModel.playerModeFlow.value is MultiCameraState)
                            // Feature events are dropped while the player mode is
                            // MultiCameraState; Unit is the no-op value of this branch.
                            Unit
                        else
                            fragment.analyticsManager.log(value.event)

                    is PrinoZoActionEvent ->
                        fragment.analyticsManager.logPrinoZoAction(
                            value.prinoZoActionEventModel
                        )

                    else -> {

                    }
                }

            }
        }
    }
}
