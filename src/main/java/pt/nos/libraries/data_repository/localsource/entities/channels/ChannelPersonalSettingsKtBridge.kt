@file:JvmName("ChannelPersonalSettingsKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.channels


// Extension form of the static helpers in ChannelPersonalSettingsKt.java, the way the Kotlin callers use them.

fun ChannelPersonalSettings.isSubscribed() = ChannelPersonalSettingsKt.isSubscribed(this)
fun isSubscribed(p0: ChannelPersonalSettings?) = ChannelPersonalSettingsKt.isSubscribed(p0)
fun ChannelPersonalSettings.isPlaybackEnabled() = ChannelPersonalSettingsKt.isPlaybackEnabled(this)
fun isPlaybackEnabled(p0: ChannelPersonalSettings?) = ChannelPersonalSettingsKt.isPlaybackEnabled(p0)
