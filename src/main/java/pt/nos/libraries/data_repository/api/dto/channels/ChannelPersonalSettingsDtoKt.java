/*
 * Copies a channel personal settings DTO into a ChannelPersonalSettings entity with id 0. The
 * lock, subscription, favourite, timewarp, live start-over, npvr and playback flags and the
 * playback disclaimer are all passed through unchanged.
 */
package pt.nos.libraries.data_repository.api.dto.channels;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelPersonalSettings;

public final class ChannelPersonalSettingsDtoKt {

    public static final ChannelPersonalSettings toChannelPersonalSettingsEntity(ChannelPersonalSettingsDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new ChannelPersonalSettings(0L, dto.isLocked(),
                dto.isSubscribed(), dto.isFavourite(),
                dto.isTimewarpEnabled(), dto.isLiveStartOverEnabled(),
                dto.isNpvrEnabled(), dto.isPlaybackEnabled(),
                dto.getPlaybackDisclaimer());
    }
}
