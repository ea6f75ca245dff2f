@file:JvmName("ChannelKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.channels

import pt.nos.libraries.data_repository.utils.Mage

// Extension form of the static helpers in ChannelKt.java, the way the Kotlin callers use them.

fun Channel.getChannelIdForAnalytics() = ChannelKt.getChannelIdForAnalytics(this)
fun List<Channel>.filterFavouriteChannels() = ChannelKt.filterFavouriteChannels(this)
fun Channel.getChannelLogoUrlFromMage(mage: Mage?) = ChannelKt.getChannelLogoUrlFromMage(this, mage)
fun Channel.isSubscribed() = ChannelKt.isSubscribed(this)
