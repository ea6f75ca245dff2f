/*
 * Routes clicks from the player's on-screen controls: one listener class serves many buttons, and
 * the integer chosen at construction picks which branch of onClick runs. Most branches reach the
 * ExoPlayer through fragment.binding.playerView, act on it, then report a user action to the
 * PlayerViewModel; play, pause, start-over and go-live also read getPlayWhenReady after acting and
 * push it to syncWatchTogetherPlayers. Shared state lives in the view model rather than here: the
 * stored resize mode drives the aspect-ratio cycle, isAdPlaying is flipped as the full-screen
 * flag, and isCastConnected is set as the quality dialog's open guard.
 */
package pt.nos.player.ui;

import pt.nos.player.R;

import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.analytics.enums.DrmPlatform;
import pt.nos.libraries.analytics.enums.ReceiverDevice;
import pt.nos.libraries.analytics.enums.StreamType;
import pt.nos.libraries.data_repository.domain.models.BootstrapStreamingInfo;
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemAnalyticsExtensionsKt;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionKt;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentKt;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentPersonalSettings;
import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType;
import pt.nos.libraries.data_repository.enums.WtMessageType;
import pt.nos.player.ui.qualityselector.TrackSelectionDialog;


import app.actions.BookmarkSource;
import app.actions.CastDialogEvent;
import app.actions.CollapseButtonEvent;
import app.actions.FullScreenEvent;
import app.actions.GoLiveEvent;
import app.actions.HideCameraControlsEvent;
import app.actions.InviteFriendsEvent;
import app.actions.MulticamButtonEvent;
import app.actions.PauseAction;
import app.actions.PlayEvent;
import app.actions.StartOverAction;
import app.actions.VideoQualitySelectorEvent;
import app.actions.WindowedEvent;

import analytics.event.CastEvent;

import bindings.BindingViews;

import player.controls.PlaybackStateHolder;

import pt.nos.player.databinding.PlayerFragmentBinding;

import dialogs.QualityDialogFactory;

import pt.nos.player.manager.PlayerManager;

import logging.Logger;

import app.player.events.PlayerDismissListener;
import app.player.events.QualityDialogOpenCommand;


import pt.nos.libraries.commons_views.UtilsKt;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * Picks the control this instance handles: 0 through 13 each have their own branch, and any
     * other value, including a negative one, falls to the default forward seek.
     */
    public final int classId;
    public final PlayerFragment fragment;

    /**
     * Several instances can share one fragment, one per control, differing only in this id.
     */
    public PlayerControlClickListener(PlayerFragment playerFragment, int i) {
        this.classId = i;
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // These locals are declared once for all branches, so their starting values act as the
        // fallbacks of whichever branch runs.
        int classId = this.classId;
        // Filled from the player's duration in the go-live branch; it stays 0 there when no player
        // is attached.
        long currentPosition = 0L;
        // Fallback offset in milliseconds, since it is combined with getDuration values:
        // start-over uses it when no residual buffer is configured, and go-live uses it as the
        // watch-together offset when wtLiveOffset is missing.
        long defaultOffset = 4000L;
        // Never assigned, so the cast branch reports 1 for audio-only playback and null otherwise.
        Integer streamSetting = null;
        PlayerView resizeView = null;
        // Stays null when no player is attached, and is then passed as null to
        // syncWatchTogetherPlayers.
        Boolean isPlaying = null;
        // Set only by the quality-selector branch's renderer scan; it stays false when there is no
        // track selector or no mapped track info.
        boolean hasSelectableTracks = false;
        PlayerFragment fragment = this.fragment;
        switch (classId) {
            // Reports the collapse button to the drawer logic with no extra payload.
            case 0: {
                PlayerEventObserverKt.onDrawerStateChanged(fragment, CollapseButtonEvent.instance, null);
                break;
            }
            // Ids 1 and 2 send the same multicam event and differ only in leaving the clicked view
            // deactivated (1) or activated (2).
            case 1: {
                PlayerEventObserverKt.onDrawerStateChanged(fragment, MulticamButtonEvent.instance, null);
                view.setActivated(false);
                break;
            }
            case 2: {
                PlayerEventObserverKt.onDrawerStateChanged(fragment, MulticamButtonEvent.instance, null);
                view.setActivated(true);
                break;
            }
            // Start over: linear content seeks to a point computed from the live start position,
            // other content seeks straight to the start of the current media item.
            case 3: {
                // If the current node item or its content is null, the linear path seeks nowhere,
                // yet the start-over action and the sync below still run.
                if (fragment.getPlayerViewModel().isLinear()) {
                    NodeItem nodeItem = fragment.getPlayerViewModel().getCurrentNodeItem();
                    if (nodeItem != null) {
                        Content content = nodeItem.getContent();
                        if (content != null) {
                            long liveStartPosition = ContentKt.getLiveStartPosition(content);
                            PlayerFragmentBinding playerBinding = fragment.binding;
                            PlayerView playerView;
                            Player player;
                            if (playerBinding != null && (playerView = playerBinding.playerView) != null) {
                                player = playerView.getPlayer();
                            } else {
                                player = null;
                            }
                            // Throws when no player is attached, ending the click before any seek,
                            // the start-over action or the sync.
                            Intrinsics.checkNotNull(player);
                            long position = player.getDuration();
                            VideoPathWithDrm videoPath = fragment.getPlayerViewModel().getVideoPath();
                            if (videoPath != null) {
                                BootstrapStreamingInfo bootstrapStreamingInfo = videoPath.getBootstrapStreamingInfo();
                                if (bootstrapStreamingInfo != null) {
                                    Long playerLiveResidualBuffer = bootstrapStreamingInfo.getPlayerLiveResidualBuffer();
                                    if (playerLiveResidualBuffer != null) {
                                        defaultOffset = playerLiveResidualBuffer;
                                    }
                                }
                            }
                            // Worked example: duration 60000, liveStartPosition 20000 and the
                            // default offset 4000 give 60000 - 24000 = 36000 as the seek target.
                            // With a duration of 10000 the result is -4000, so the else branch
                            // seeks to 1 instead.
                            long seekValue = position - (liveStartPosition + defaultOffset);
                            Logger.d("jdoe",
                                    "inside playerRestart activity?.window!!.currentFocus seekValue: " + seekValue);
                            // Only a positive value is used as a position; zero or a negative
                            // result falls back to a seek to 1 ms.
                            if (seekValue > 0L) {
                                PlayerFragmentBinding seekBinding = fragment.binding;
                                if (seekBinding != null) {
                                    PlayerView seekView = seekBinding.playerView;
                                    if (seekView != null) {
                                        Player seekPlayer = seekView.getPlayer();
                                        if (seekPlayer != null) {
                                            PlayerFragmentBinding indexBinding = fragment.binding;
                                            PlayerView indexView;
                                            Player indexPlayer;
                                            int windowIndex;
                                            if (indexBinding != null && (indexView = indexBinding.playerView) != null
                                                    && (indexPlayer = indexView.getPlayer()) != null) {
                                                windowIndex = indexPlayer.getCurrentMediaItemIndex();
                                            } else {
                                                windowIndex = 0;
                                            }
                                            // Seeks within the current media item, with index 0 as
                                            // the fallback if this second player lookup yields
                                            // nothing.
                                            seekPlayer.seekTo(windowIndex, seekValue);
                                        }
                                    }
                                }
                            } else {
                                PlayerFragmentBinding seekBinding = fragment.binding;
                                if (seekBinding != null) {
                                    PlayerView seekView = seekBinding.playerView;
                                    if (seekView != null) {
                                        Player seekPlayer = seekView.getPlayer();
                                        if (seekPlayer != null) {
                                            PlayerFragmentBinding indexBinding = fragment.binding;
                                            PlayerView indexView;
                                            Player indexPlayer;
                                            int windowIndex;
                                            if (indexBinding != null && (indexView = indexBinding.playerView) != null
                                                    && (indexPlayer = indexView.getPlayer()) != null) {
                                                windowIndex = indexPlayer.getCurrentMediaItemIndex();
                                            } else {
                                                windowIndex = 0;
                                            }
                                            seekPlayer.seekTo(windowIndex, 1L);
                                        }
                                    }
                                }
                            }
                            // After a linear start-over the go-live button is made visible; the
                            // non-linear path below leaves it as it was.
                            PlayerFragmentBinding liveBinding = fragment.binding;
                            View goLiveButton;
                            if (liveBinding != null) {
                                goLiveButton = BindingViews.getGoLiveButton(liveBinding);
                            } else {
                                goLiveButton = null;
                            }
                            if (goLiveButton != null) {
                                goLiveButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // Non-linear content seeks to 1 ms of the current media item, and does nothing
                    // at all when no player is attached.
                    PlayerFragmentBinding seekBinding = fragment.binding;
                    if (seekBinding != null) {
                        PlayerView seekView = seekBinding.playerView;
                        if (seekView != null) {
                            Player seekPlayer = seekView.getPlayer();
                            if (seekPlayer != null) {
                                PlayerFragmentBinding indexBinding = fragment.binding;
                                PlayerView indexView;
                                Player indexPlayer;
                                int windowIndex;
                                if (indexBinding != null && (indexView = indexBinding.playerView) != null
                                        && (indexPlayer = indexView.getPlayer()) != null) {
                                    windowIndex = indexPlayer.getCurrentMediaItemIndex();
                                } else {
                                    windowIndex = 0;
                                }
                                seekPlayer.seekTo(windowIndex, 1L);
                            }
                        }
                    }
                }
                // Sent for every start-over click that gets this far, whether or not a seek
                // happened.
                fragment.getPlayerViewModel().sendUserAction(StartOverAction.INSTANCE);
                PlayerViewModel playerViewModel = fragment.getPlayerViewModel();
                WatchTogetherActionType actionType = WatchTogetherActionType.REWIND;
                // The play-when-ready flag is read after the seek, so the watch-together sync
                // reports the player's current state along with the REWIND action.
                PlayerFragmentBinding stateBinding = fragment.binding;
                if (stateBinding != null) {
                    PlayerView stateView = stateBinding.playerView;
                    if (stateView != null) {
                        Player statePlayer = stateView.getPlayer();
                        if (statePlayer != null) {
                            isPlaying = statePlayer.getPlayWhenReady();
                        }
                    }
                }
                playerViewModel.syncWatchTogetherPlayers(actionType, isPlaying, WtMessageType.SYNC.getValue(), null, true);
                break;
            }
            // Cast only builds and logs an analytics event with the current bookmark, content id,
            // content type and stream setting; this branch opens no dialog itself.
            case 4: {
                CastDialogEvent castDialogEvent = CastDialogEvent.instance;
                // The bookmark falls back to null when the node item, its content or its personal
                // settings are missing, and BookmarkSource then receives that null.
                NodeItem nodeItem = fragment.getPlayerViewModel().getCurrentNodeItem();
                Content content;
                ContentPersonalSettings personalSettings;
                Long lastBookmark;
                if (nodeItem != null && (content = nodeItem.getContent()) != null
                        && (personalSettings = content.getPersonalSettings()) != null) {
                    lastBookmark = personalSettings.getLastBookmark();
                } else {
                    lastBookmark = null;
                }
                BookmarkSource bookmarkSource = new BookmarkSource(lastBookmark);
                AnalyticsContexts analyticsContexts = AnalyticsContexts.PLAYER;
                ReceiverDevice receiverDevice = ReceiverDevice.Chromecast;
                NodeItem castNodeItem = fragment.getPlayerViewModel().getCurrentNodeItem();
                // Content id and content type are each null when their source, the node item or
                // the current action, is absent.
                String analyticsContentId = castNodeItem != null ? NodeItemAnalyticsExtensionsKt.analyticsContentId(castNodeItem) : null;
                Action action = fragment.getPlayerViewModel().getCurrentAction();
                StreamType actionContentType = action != null ? ActionKt.getActionContentType(action) : null;
                DrmPlatform drmPlatform = DrmPlatform.DRM_TODAY;
                // Audio-only playback reports 1; any other playback passes the unassigned
                // streamSetting, which is null.
                Integer castStreamSetting = fragment.getPlayerViewModel().isAudioOnly() ? Integer.valueOf(1) : streamSetting;
                CastEvent castEventData = new CastEvent(castDialogEvent, analyticsContexts, drmPlatform, receiverDevice, bookmarkSource, analyticsContentId, actionContentType, castStreamSetting, 128);
                fragment.getAnalyticsManager().logCastEvent(new analytics.events.CastEvent(castEventData));
                break;
            }
            // Quality selector: opens only when some renderer offers audio, video or text tracks
            // and the dialog is not already marked open.
            case 5: {
                PlayerViewModel playerViewModel = fragment.getPlayerViewModel();
                PlayerManager playerManager = playerViewModel.getPlayerManager();
                DefaultTrackSelector trackSelector = playerManager.getTrackSelector();
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
                if (trackSelector != null) {
                    mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                } else {
                    mappedTrackInfo = null;
                }
                if (mappedTrackInfo != null) {
                    // Scans renderers in order and stops at the first one with at least one track
                    // group and a selectable type; a renderer with no track groups is skipped
                    // whatever its type.
                    for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
                        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                        if (trackGroups.length != 0) {
                            // Only audio (1), video (2) and text (3) renderers offer a choice
                            int rendererType = mappedTrackInfo.getRendererType(rendererIndex);
                            if (rendererType == 1 || rendererType == 2 || rendererType == 3) {
                                hasSelectableTracks = true;
                                break;
                            }
                        }
                    }
                }
                // The flag is set before the dialog opens, so a second click while it is open does
                // nothing; the dialog's dismiss (PlayerDismissListener) or the drawer's close clears it.
                if (hasSelectableTracks && !playerViewModel.isCastConnected()) {
                    playerViewModel.setCastConnected(true);
                    // Tablets get the dialog through the events LiveData as a
                    // QualityDialogOpenCommand for its observer to open, and this path sends no
                    // VideoQualitySelectorEvent.
                    if (UtilsKt.isTablet(playerViewModel.getContext())) {
                        MutableLiveData<Object> eventsLiveData = playerViewModel.getEventsLiveData();
                        DefaultTrackSelector selector = playerManager.getTrackSelector();
                        Intrinsics.checkNotNull(selector);
                        eventsLiveData.setValue(new QualityDialogOpenCommand(selector));
                    } else {
                        DefaultTrackSelector selector = playerManager.getTrackSelector();
                        Intrinsics.checkNotNull(selector);
                        // Phones build the dialog here from the track selector and the view model,
                        // with a PlayerDismissListener as its dismiss handler.
                        TrackSelectionDialog qualitySelectorDialog = QualityDialogFactory.create(selector, playerViewModel, new PlayerDismissListener(playerViewModel, 1));
                        // The callback wrapping this dialog is stored in activeRoomReference
                        // before the dialog is shown.
                        playerViewModel.getActiveRoomReference().set(new OnPlayerQualityClickedCallback(qualitySelectorDialog, playerViewModel));
                        // Shown on the activity's support fragment manager with no tag, and only
                        // then is the selector event reported.
                        qualitySelectorDialog.show(playerViewModel.getActivity().getSupportFragmentManager(), null);
                        playerViewModel.sendUserAction(VideoQualitySelectorEvent.instance);
                    }
                }
                break;
            }
            // Collapses the side panel, passing true, and reports that the camera controls were
            // hidden.
            case 6: {
                fragment.collapseSidePanel(true);
                fragment.getPlayerViewModel().sendUserAction(HideCameraControlsEvent.instance);
                break;
            }
            // Invite friends: the share link is fetched on the IO dispatcher only while the room
            // has space, and the invite action is sent either way.
            case 7: {
                PlayerViewModel playerViewModel = fragment.getPlayerViewModel();
                // Compares remote participants plus one against maxParticipants with a strict
                // less-than: with a maximum of 4, two remote participants give 3 < 4 and fetch,
                // three give 4 and do not. Missing watch-together data or a null maximum skips the
                // fetch.
                if (playerViewModel.getWatchTogetherData() != null && playerViewModel.getWatchTogetherData().getMaxParticipants() != null
                        && playerViewModel.getLiveKitRoom().getRemoteParticipants().size() + 1 < playerViewModel.getWatchTogetherData().getMaxParticipants()) {
                    // The fetch runs in the view model's scope, so its lifetime follows the view
                    // model rather than this click.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> new RoomShareLinkFetch(playerViewModel).invoke(scope, continuation));
                }
                fragment.getPlayerViewModel().sendUserAction(InviteFriendsEvent.instance);
                break;
            }
            // Full-screen toggle using isAdPlaying as the flag: the event is picked from the value
            // before flipping, so false sends FullScreenEvent and sets the flag true, while true
            // sends WindowedEvent and sets it false.
            case 8: {
                fragment.getPlayerViewModel().sendUserAction(fragment.getPlayerViewModel().isAdPlaying() ? WindowedEvent.instance : FullScreenEvent.instance);
                fragment.getPlayerViewModel().setAdPlaying(!fragment.getPlayerViewModel().isAdPlaying());
                // Runs once the flag already holds its new value.
                fragment.updatePrinoZoGuidelines();
                PlaybackStateHolder channelController = fragment.getChannelController();
                // A null channelController ends the click with an exception here, so the play
                // request, UI visibility and error state below are skipped.
                // The toggled value is what gets passed to the playback listener as fullScreen.
                boolean fullScreen = fragment.getPlayerViewModel().isAdPlaying();
                if (channelController.listener != null) channelController.listener.onPlayRequested(fullScreen, false, null, null);
                // Flips UI visibility independently of the full-screen flag, then refreshes the
                // error state with true.
                fragment.getPlayerViewModel().setUiVisible(!fragment.getPlayerViewModel().isUiVisible());
                fragment.updateErrorState(true);
                break;
            }
            case 9: {
                // Cycles the resize mode: 0 -> 3 -> 4 -> 0
                int resizeMode = fragment.getPlayerViewModel().getResizeMode();
                // The view model's stored mode decides the next step, not the view's; any stored
                // mode other than FIT or FILL, such as 1 or 2, lands in the inner branch and
                // resets to FIT.
                if (resizeMode != AspectRatioFrameLayout.RESIZE_MODE_FIT) {
                    if (resizeMode != AspectRatioFrameLayout.RESIZE_MODE_FILL) {
                        PlayerFragmentBinding playerFragmentBinding = fragment.binding;
                        PlayerView playerView;
                        if (playerFragmentBinding != null) {
                            playerView = playerFragmentBinding.playerView;
                        } else {
                            playerView = null;
                        }
                        if (playerView != null) {
                            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        }
                        PlayerFragmentBinding iconBinding = fragment.binding;
                        if (iconBinding != null) {
                            BindingViews.getScreenIcon(iconBinding).setImageResource(R.drawable.ic_player_screen_stretch);
                        }
                        // The stored mode must change together with the view, because the next
                        // click reads it; changing only the view would repeat this same step.
                        fragment.getPlayerViewModel().setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        String string = fragment.getString(R.string.player_original_message);
                        PlayerFragment.showMessage(fragment, string);
                        // Each of the three branches starts the watch-together timer after showing
                        // its message.
                        PlayerViewModel.Companion.startWatchTogetherTimer(fragment.getPlayerViewModel());
                        PlayerViewModel playerViewModel = fragment.getPlayerViewModel();
                        // Only the step back to FIT also launches stopScreenCapture, on the view
                        // model's scope in that scope's own context.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> playerViewModel.stopScreenCapture(continuation));
                    } else {
                        // FILL moves to ZOOM, with the matching view mode, icon, stored mode and
                        // message.
                        PlayerFragmentBinding playerFragmentBinding = fragment.binding;
                        if (playerFragmentBinding != null) {
                            resizeView = playerFragmentBinding.playerView;
                        }
                        if (resizeView != null) {
                            resizeView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                        }
                        PlayerFragmentBinding iconBinding = fragment.binding;
                        if (iconBinding != null) {
                            BindingViews.getScreenIcon(iconBinding).setImageResource(R.drawable.ic_player_screen);
                        }
                        fragment.getPlayerViewModel().setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                        String string = fragment.getString(R.string.player_expand_message);
                        PlayerFragment.showMessage(fragment, string);
                        PlayerViewModel.Companion.startWatchTogetherTimer(fragment.getPlayerViewModel());
                    }
                } else {
                    // FIT moves to FILL, setting the view, the icon and the stored mode before the
                    // message.
                    PlayerFragmentBinding playerFragmentBinding = fragment.binding;
                    if (playerFragmentBinding != null) {
                        resizeView = playerFragmentBinding.playerView;
                    }
                    if (resizeView != null) {
                        resizeView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    }
                    PlayerFragmentBinding iconBinding = fragment.binding;
                    if (iconBinding != null) {
                        BindingViews.getScreenIcon(iconBinding).setImageResource(R.drawable.ic_player_screen_expand);
                    }
                    fragment.getPlayerViewModel().setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    String string = fragment.getString(R.string.player_stretch_message);
                    PlayerFragment.showMessage(fragment, string);
                    PlayerViewModel.Companion.startWatchTogetherTimer(fragment.getPlayerViewModel());
                }
                break;
            }
            // Go live is skipped when already near live, but the FORWARD sync below runs in both
            // cases.
            case 10: {
                if (!fragment.getPlayerViewModel().isNearLive()) {
                    PlayerFragmentBinding playerBinding = fragment.binding;
                    PlayerView playerView;
                    Player player;
                    if (playerBinding != null && (playerView = playerBinding.playerView) != null) {
                        player = playerView.getPlayer();
                    } else {
                        player = null;
                    }
                    if (player != null) {
                        // Playback is resumed before the seek, so the player continues from the
                        // new position.
                        player.setPlayWhenReady(true);
                    }
                    VideoPathWithDrm videoPath = fragment.getPlayerViewModel().getVideoPath();
                    BootstrapStreamingInfo bootstrapStreamingInfo;
                    Long playerLiveResidualBuffer;
                    long liveOffset;
                    // The base offset is the configured residual buffer, or 4000 when the video
                    // path, its streaming info or the value itself is absent.
                    if (videoPath != null && (bootstrapStreamingInfo = videoPath.getBootstrapStreamingInfo()) != null
                            && (playerLiveResidualBuffer = bootstrapStreamingInfo.getPlayerLiveResidualBuffer())
                            != null) {
                        liveOffset = playerLiveResidualBuffer;
                    } else {
                        liveOffset = 4000L;
                    }
                    // Inside a watch-together room, a non-null sid, an extra offset is added:
                    // wtLiveOffset when set, else 4000. Example: residual buffer 6000 and no
                    // wtLiveOffset give 10000, and with a duration of 120000 the seek target
                    // becomes 110000.
                    if (fragment.getPlayerViewModel().getLiveKitRoom().getSid() != null) {
                        VideoPathWithDrm roomVideoPath = fragment.getPlayerViewModel().getVideoPath();
                        if (roomVideoPath != null) {
                            BootstrapStreamingInfo roomStreamingInfo = roomVideoPath.getBootstrapStreamingInfo();
                            if (roomStreamingInfo != null) {
                                Long wtLiveOffset = roomStreamingInfo.getWtLiveOffset();
                                if (wtLiveOffset != null) {
                                    defaultOffset = wtLiveOffset;
                                }
                            }
                        }
                        liveOffset += defaultOffset;
                    }
                    PlayerFragmentBinding seekBinding = fragment.binding;
                    if (seekBinding != null) {
                        PlayerView seekView = seekBinding.playerView;
                        if (seekView != null) {
                            Player seekPlayer = seekView.getPlayer();
                            if (seekPlayer != null) {
                                PlayerFragmentBinding indexBinding = fragment.binding;
                                PlayerView indexView;
                                Player indexPlayer;
                                int windowIndex;
                                if (indexBinding != null && (indexView = indexBinding.playerView) != null && (indexPlayer = indexView.getPlayer()) != null) {
                                    windowIndex = indexPlayer.getCurrentMediaItemIndex();
                                } else {
                                    windowIndex = 0;
                                }
                                PlayerFragmentBinding positionBinding = fragment.binding;
                                PlayerView positionView;
                                Player positionPlayer;
                                if (positionBinding != null && (positionView = positionBinding.playerView) != null) {
                                    positionPlayer = positionView.getPlayer();
                                } else {
                                    positionPlayer = null;
                                }
                                Intrinsics.checkNotNull(positionPlayer);
                                // The target is the player's duration minus the combined offset.
                                long targetPosition = positionPlayer.getDuration() - liveOffset;
                                seekPlayer.seekTo(windowIndex, targetPosition);
                            }
                        }
                    }
                    // Badge colours are updated only after the seek has been issued.
                    PlayerEventObserverKt.setLiveBadgeColors(fragment);
                    PlayerFragmentBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        PlayerView currentView = currentBinding.playerView;
                        if (currentView != null) {
                            Player currentPlayer = currentView.getPlayer();
                            if (currentPlayer != null) {
                                currentPosition = currentPlayer.getDuration();
                            }
                        }
                    }
                    // seekToLive receives the same target as the seek above, recomputed from a
                    // fresh duration read; it is 0 minus the offset when no player is attached.
                    fragment.seekToLive(currentPosition - liveOffset);
                    // GoLiveEvent is reported before PlayEvent.
                    fragment.getPlayerViewModel().sendUserAction(GoLiveEvent.instance);
                    fragment.getPlayerViewModel().sendUserAction(PlayEvent.instance);
                }
                PlayerViewModel playerViewModel = fragment.getPlayerViewModel();
                WatchTogetherActionType actionType = WatchTogetherActionType.FORWARD;
                PlayerFragmentBinding stateBinding = fragment.binding;
                if (stateBinding != null) {
                    PlayerView stateView = stateBinding.playerView;
                    if (stateView != null) {
                        Player statePlayer = stateView.getPlayer();
                        if (statePlayer != null) {
                            isPlaying = statePlayer.getPlayWhenReady();
                        }
                    }
                }
                playerViewModel.syncWatchTogetherPlayers(actionType, isPlaying, WtMessageType.SYNC.getValue(), null, true);
                break;
            }
            // Play sets play-when-ready, reports PlayEvent, then syncs PLAY with the flag read
            // back, which is true whenever a player is attached.
            case 11: {
                PlayerFragmentBinding playerBinding = fragment.binding;
                PlayerView playerView;
                Player player;
                if (playerBinding != null && (playerView = playerBinding.playerView) != null) {
                    player = playerView.getPlayer();
                } else {
                    player = null;
                }
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                fragment.getPlayerViewModel().sendUserAction(PlayEvent.instance);
                PlayerViewModel playerViewModel = fragment.getPlayerViewModel();
                WatchTogetherActionType actionType = WatchTogetherActionType.PLAY;
                PlayerFragmentBinding stateBinding = fragment.binding;
                if (stateBinding != null) {
                    PlayerView stateView = stateBinding.playerView;
                    if (stateView != null) {
                        Player statePlayer = stateView.getPlayer();
                        if (statePlayer != null) {
                            isPlaying = statePlayer.getPlayWhenReady();
                        }
                    }
                }
                playerViewModel.syncWatchTogetherPlayers(actionType, isPlaying, WtMessageType.SYNC.getValue(), null, true);
                break;
            }
            // Pause mirrors play with false, PauseAction and the PAUSE sync type, so the flag read
            // back is false when a player is attached.
            case 12: {
                PlayerFragmentBinding playerBinding = fragment.binding;
                PlayerView playerView;
                Player player;
                if (playerBinding != null && (playerView = playerBinding.playerView) != null) {
                    player = playerView.getPlayer();
                } else {
                    player = null;
                }
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                fragment.getPlayerViewModel().sendUserAction(PauseAction.INSTANCE);
                PlayerViewModel playerViewModel = fragment.getPlayerViewModel();
                WatchTogetherActionType actionType = WatchTogetherActionType.PAUSE;
                PlayerFragmentBinding stateBinding = fragment.binding;
                if (stateBinding != null) {
                    PlayerView stateView = stateBinding.playerView;
                    if (stateView != null) {
                        Player statePlayer = stateView.getPlayer();
                        if (statePlayer != null) {
                            isPlaying = statePlayer.getPlayWhenReady();
                        }
                    }
                }
                playerViewModel.syncWatchTogetherPlayers(actionType, isPlaying, WtMessageType.SYNC.getValue(), null, true);
                break;
            }
            // Relative rewind; the step size and any sync are left to seekRelative.
            case 13: {
                fragment.getPlayerViewModel().seekRelative(WatchTogetherActionType.REWIND);
                break;
            }
            // Ids 14 and above, and any negative id, seek forward.
            default: {
                fragment.getPlayerViewModel().seekRelative(WatchTogetherActionType.FORWARD);
                break;
            }
        }
    }
}
