@file:JvmName("ChannelKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.channels

import pt.nos.libraries.data_repository.utils.Mage

// Extension form of the static helpers in ChannelKt.java, the way the Kotlin callers use them.

fun Channel.getChannelIdForAnalytics() = ChannelKt.getChannelIdForAnalytics(this)
fun getChannelIdForAnalytics(p0: Channel?) = ChannelKt.getChannelIdForAnalytics(p0)
fun List<Channel>.filterFavouriteChannels() = ChannelKt.filterFavouriteChannels(this)
fun filterFavouriteChannels(p0: List<Channel>?) = ChannelKt.filterFavouriteChannels(p0)
fun Channel.getChannelLogoUrlFromMage(p1: Mage?) = ChannelKt.getChannelLogoUrlFromMage(this, p1)
fun getChannelLogoUrlFromMage(p0: Channel?, p1: Mage?) = ChannelKt.getChannelLogoUrlFromMage(p0, p1)
fun Channel.isSubscribed() = ChannelKt.isSubscribed(this)
fun isSubscribed(p0: Channel?) = ChannelKt.isSubscribed(p0)
