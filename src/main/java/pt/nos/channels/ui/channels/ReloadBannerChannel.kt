/*
 * Reloads the banner channel and makes its live content the selected content, announcing the
 * channel change.
 */
package pt.nos.channels.ui.channels

import app.channels.navigation.ChannelChanged

internal suspend fun ChannelsViewModel.updateBannerChannel() {
    // The profile id is fetched only while lastFilterName is null, and is then reused on later
    // calls.
    if (lastFilterName == null) {
        lastFilterName = authRepository.getProfileId()
    }
    
    val bannerChannel = dataSource.getBannerChannel(  profileId= lastFilterName )
    // If there is no banner channel or it has no live content, the selection stays unchanged and
    // no event is sent.
    bannerChannel?.channelLiveContent?.let {
        selectedChannelContent = it
        emitUiEvent(ChannelChanged(it.channel))
    }
}
