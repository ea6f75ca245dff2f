package pt.nos.libraries.data_repository.localsource.entities.channels;

import com.google.gson.internal.g_2;

public final class ChannelPersonalSettingsKt {


    /**
     * A null subscribed flag reads as false here, unlike ChannelKt.isSubscribed, which returns
     * null when settings are absent.
     */
    public static final boolean isSubscribed(ChannelPersonalSettings channelPersonalSettings) {
        g_2.k(channelPersonalSettings, "<this>");

        return channelPersonalSettings.isSubscribed() != null ? channelPersonalSettings.isSubscribed() : false;
    }

    /**
     * A null flag reads as false, so playback counts as enabled only when set explicitly.
     */
    public static final boolean isPlaybackEnabled(ChannelPersonalSettings channelPersonalSettings) {
        g_2.k(channelPersonalSettings, "<this>");

        return channelPersonalSettings.isPlaybackEnabled() != null ? channelPersonalSettings.isPlaybackEnabled() : false;
    }

}
