@file:JvmName("ChannelPersonalSettingsKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.channels


// Extension form of the static helpers in ChannelPersonalSettingsKt.java, the way the Kotlin callers use them.

fun ChannelPersonalSettings.isSubscribed() = ChannelPersonalSettingsKt.isSubscribed(this)
fun ChannelPersonalSettings.isPlaybackEnabled() = ChannelPersonalSettingsKt.isPlaybackEnabled(this)
