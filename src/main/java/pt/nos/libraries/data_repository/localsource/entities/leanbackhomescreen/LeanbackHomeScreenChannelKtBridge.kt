@file:JvmName("LeanbackHomeScreenChannelKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen


// Extension form of the static helpers in LeanbackHomeScreenChannelKt.java, the way the Kotlin callers use them.

fun LeanbackHomeScreenChannel.getRefreshRateInMillis(isBrowsable: Boolean) = LeanbackHomeScreenChannelKt.getRefreshRateInMillis(this, isBrowsable)
