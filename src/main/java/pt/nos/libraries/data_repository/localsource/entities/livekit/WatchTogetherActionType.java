/*
 * Lists the four playback actions a remote watch-together participant can send. Each is paired
 * with a string resource id for display and a fixed PlayerEvent instance for analytics, both set
 * once in the constructor and read through the getters.
 */
package pt.nos.libraries.data_repository.localsource.entities.livekit;

import app.core.StringResources;

import app.actions.ForwardEvent;
import app.actions.PauseAction;
import app.actions.PlayEvent;
import app.actions.PlayerEvent;
import app.actions.RewindEvent;

public enum WatchTogetherActionType {
    FORWARD(StringResources.watch_together_remote_participant_send_forward, ForwardEvent.instance),
    PAUSE(StringResources.watch_together_remote_participant_send_pause, PauseAction.INSTANCE),
    PLAY(StringResources.watch_together_remote_participant_send_play, PlayEvent.instance),
    REWIND(StringResources.watch_together_remote_participant_send_rewind, RewindEvent.instance);


    /**
     * Each constant holds a different one of the imported singleton event objects.
     */
    private final PlayerEvent analyticsType;

    private final int stringResource;

    WatchTogetherActionType(int stringResource, PlayerEvent analyticsType) {
        this.stringResource = stringResource;
        this.analyticsType = analyticsType;
    }

    public final PlayerEvent getAnalyticsType() {
        return this.analyticsType;
    }

    public final int getStringResource() {
        return this.stringResource;
    }
}
