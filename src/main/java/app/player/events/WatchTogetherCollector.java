/*
 * Reacts to watch-together room activity on the PlayerFragment it holds, writing into that
 * fragment's PlayerViewModel and view binding. Data messages are parsed with the fragment's Gson
 * into a LiveKitDataMessage and dispatched by message type, matched without regard to case.
 * ANNOUNCE compares a sync offset against a tolerance, HELLO answers with ACKSYNC, and SYNC and
 * ACKSYNC resync playback through PlayerFragment.syncPlayback. CHAT is only logged, and other
 * types are ignored. Each view access tolerates a null binding by skipping that widget instead of
 * failing.
 */
package app.player.events;

import pt.nos.player.R;

import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

import com.google.android.exoplayer2.Player;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import logging.Logger;
import pt.nos.libraries.commons_utils.StringUtilsKt;
import pt.nos.player.databinding.PlayerFragmentBinding;
import pt.nos.libraries.commons_views.button.ButtonSecondaryLabel;
import pt.nos.libraries.data_repository.api.dto.LiveKitDataMessageDto;
import pt.nos.libraries.data_repository.api.dto.LiveKitDataMessageDtoKt;
import pt.nos.libraries.data_repository.domain.models.BootstrapStreamingInfo;
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm;
import pt.nos.libraries.data_repository.enums.WtMessageType;
import pt.nos.libraries.data_repository.localsource.entities.LiveKitDataMessage;
import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.ui.PlayerViewModel;

/**
 * Collects one of three flows for the player fragment, chosen by caseIndex: 0 for connection
 * errors, 1 for incoming data messages as JSON text, and any other value for the participants
 * list. Every path completes with Unit.INSTANCE.
 */
public final class WatchTogetherCollector implements FlowCollector {

    /**
     * Fixed at construction; it selects the branch of emit for every value this collector
     * receives.
     */
    public final int caseIndex;

    public final PlayerFragment fragment;

    public WatchTogetherCollector(PlayerFragment playerFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = playerFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PlayerView playerView;
        Player player;
        Unit state = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        boolean canInvite = false;
        PlayerFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                // Connection error
                Throwable connectionError = (Throwable) value;
                // A null error is ignored; a non-null one clears the view model's connection state
                // to null.
                if (connectionError != null) {
                    fragment.getPlayerViewModel().getConnectionState().setValue(null);
                }
                return state;
            case 1:
                // Incoming data message
                String messageText = (String) value;
                // Every raw message is logged before validation, including messages that are later
                // dropped.
                Logger.d("etido", "Data received it: " + messageText);
                try {
                    // Empty or non-JSON text is dropped silently. The surrounding try swallows any
                    // Exception from parsing or handling, including the uninitialized gson error,
                    // so such failures end with Unit instead of propagating to the flow.
                    boolean hasText = messageText.length() > 0;
                    if (hasText && StringUtilsKt.isJson(messageText)) {
                        Type type = new LiveKitDataMessageTypeToken().getType();
                        Gson gson = fragment.gson;
                        if (gson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gson");
                            throw null;
                        }
                        Object messageDto = gson.fromJson(messageText, type);
                        Intrinsics.checkNotNullExpressionValue(messageDto, "gson.fromJson<LiveKitDataMessageDto>(it, type)");
                        // The DTO is converted to the entity form before dispatch, and the message
                        // type and sid are then read from the entity.
                        LiveKitDataMessage data = LiveKitDataMessageDtoKt.toLiveKitDataMessageEntity((LiveKitDataMessageDto) messageDto);
                        // Every recognised type except CHAT first sets the in-foreground flag to
                        // false; CHAT only logs the message text.
                        if (StringsKt.equals(data.getMessageType(), WtMessageType.ANNOUNCE.getValue(), true)) {
                            fragment.getPlayerViewModel().setInForeground(false);
                            long syncOffset = PlayerFragment.computeSyncOffset(fragment, data);
                            BootstrapStreamingInfo bootstrapStreamingInfo;
                            Long wtSyncTolerance;
                            VideoPathWithDrm videoPathWithDrm = fragment.getPlayerViewModel().getVideoPath();
                            // The tolerance falls back to 8000 when the video path, its bootstrap
                            // info or its tolerance value is missing.
                            long tolerance = (videoPathWithDrm == null || (bootstrapStreamingInfo = videoPathWithDrm.getBootstrapStreamingInfo()) == null || (wtSyncTolerance = bootstrapStreamingInfo.getWtSyncTolerance()) == null) ? 8000L : wtSyncTolerance;
                            // Example with tolerance 8000: an offset of 9000 resyncs playback, an
                            // offset of -9000 sends an ACKSYNC reply, and an offset of 3000 falls
                            // inside the band and does nothing.
                            if (syncOffset >= tolerance) {
                                PlayerFragment.syncPlayback(fragment, data);
                            } else {
                                // The tolerance is looked up again with the same 8000 fallback,
                                // and its negative gives the lower bound of the band.
                                long syncTolerance = 8000L;
                                BootstrapStreamingInfo bootstrapStreamingInfo2;
                                Long wtSyncTolerance2;
                                VideoPathWithDrm videoPathWithDrm2 = fragment.getPlayerViewModel().getVideoPath();
                                if (videoPathWithDrm2 != null && (bootstrapStreamingInfo2 = videoPathWithDrm2.getBootstrapStreamingInfo()) != null && (wtSyncTolerance2 = bootstrapStreamingInfo2.getWtSyncTolerance()) != null) {
                                    syncTolerance = wtSyncTolerance2.longValue();
                                }
                                if (syncOffset <= syncTolerance * -1L) {
                                    PlayerViewModel model = fragment.getPlayerViewModel();
                                    String sid = data.getSid();
                                    PlayerFragmentBinding playerFragmentBinding2 = fragment.binding;
                                    // The playing state is null when the binding, player view or
                                    // player is absent. The final flag is true here, while the
                                    // HELLO reply passes false.
                                    model.syncWatchTogetherPlayers(null, (playerFragmentBinding2 == null || (playerView = playerFragmentBinding2.playerView) == null || (player = playerView.getPlayer()) == null) ? null : Boolean.valueOf(player.isPlaying()), WtMessageType.ACKSYNC.getValue(), sid, true);
                                }
                            }
                        } else if (StringsKt.equals(data.getMessageType(), WtMessageType.HELLO.getValue(), true)) {
                            fragment.getPlayerViewModel().setInForeground(false);
                            PlayerViewModel model2 = fragment.getPlayerViewModel();
                            String sid2 = data.getSid();
                            PlayerFragmentBinding playerFragmentBinding3 = fragment.binding;
                            // A HELLO is answered with ACKSYNC, passing the message's sid and
                            // whether this player is currently playing.
                            Boolean isPlaying = (playerFragmentBinding3 == null || (playerView = playerFragmentBinding3.playerView) == null || (player = playerView.getPlayer()) == null) ? null : Boolean.valueOf(player.isPlaying());
                            model2.syncWatchTogetherPlayers(null, isPlaying, WtMessageType.ACKSYNC.getValue(), sid2, false);
                        } else if (StringsKt.equals(data.getMessageType(), WtMessageType.SYNC.getValue(), true)) {
                            fragment.getPlayerViewModel().setInForeground(false);
                            PlayerFragment.syncPlayback(fragment, data);
                        } else if (StringsKt.equals(data.getMessageType(), WtMessageType.ACKSYNC.getValue(), true)) {
                            fragment.getPlayerViewModel().setInForeground(false);
                            // On receipt, ACKSYNC is handled exactly like SYNC and resyncs
                            // playback from the message.
                            PlayerFragment.syncPlayback(fragment, data);
                        } else if (StringsKt.equals(data.getMessageType(), WtMessageType.CHAT.getValue(), true)) {
                            Logger.d("etido", "map.getString(chatmsg): " + data.getMsg());
                        }
                    }
                } catch (Exception unused) {
                }
                return state;
            default:
                // Participants list changed
                List participantsTrack = (List) value;
                // The text update is skipped when the binding or its text view is null, but the
                // participant list is still passed to the fragment.
                PlayerFragmentBinding playerFragmentBinding4 = fragment.binding;
                TextView textView = playerFragmentBinding4 != null ? playerFragmentBinding4.participantsInfoText : null;
                if (textView != null) {
                    int i13 = R.string.participants_num_info;
                    // Formats the string with the current count and the room maximum, for example
                    // 3 and 4.
                    Object[] formatArgs = new Object[]{participantsTrack.size(), fragment.getPlayerViewModel().getMaxParticipants()};
                    textView.setText(fragment.getResources().getString(i13, formatArgs));
                }
                fragment.updateParticipants(participantsTrack);
                // The button is enabled only while the list is shorter than the room's maximum.
                // With 4, three participants enable it and four disable it.
                if (participantsTrack.size() < fragment.getPlayerViewModel().getMaxParticipants()) {
                    canInvite = true;
                }
                // The binding is read again after updateParticipants, so the button lookup uses
                // the binding as it is at that point.
                PlayerFragmentBinding playerFragmentBinding5 = fragment.binding;
                ButtonSecondaryLabel buttonSecondaryLabel2 = playerFragmentBinding5 != null ? playerFragmentBinding5.inviteMorePeopleButton : null;
                if (buttonSecondaryLabel2 != null) {
                    buttonSecondaryLabel2.setEnabled(canInvite);
                }
                return state;
        }
    }
}
