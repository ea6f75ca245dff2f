/*
 * Reduces the nullable subscription and playback flags on channel personal settings to plain
 * booleans, treating null as false so callers can test them directly.
 */
package pt.nos.libraries.data_repository.localsource.entities.channels;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelPersonalSettingsKt {


    public static final boolean isSubscribed(ChannelPersonalSettings channelPersonalSettings) {
        Intrinsics.checkNotNullParameter(channelPersonalSettings, "<this>");

        // Unboxing happens only after the null check, so a null flag returns false instead of
        // throwing.
        return channelPersonalSettings.isSubscribed() != null ? channelPersonalSettings.isSubscribed() : false;
    }

    public static final boolean isPlaybackEnabled(ChannelPersonalSettings channelPersonalSettings) {
        Intrinsics.checkNotNullParameter(channelPersonalSettings, "<this>");

        return channelPersonalSettings.isPlaybackEnabled() != null ? channelPersonalSettings.isPlaybackEnabled() : false;
    }

}
