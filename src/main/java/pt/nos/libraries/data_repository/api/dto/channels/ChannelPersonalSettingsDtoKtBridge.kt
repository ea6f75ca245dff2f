@file:JvmName("ChannelPersonalSettingsDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.channels


// Extension form of the static helpers in ChannelPersonalSettingsDtoKt.java, the way the Kotlin callers use them.

fun ChannelPersonalSettingsDto.toChannelPersonalSettingsEntity() = ChannelPersonalSettingsDtoKt.toChannelPersonalSettingsEntity(this)
