package pt.nos.channels.ui.channels

import navigation.ChannelNavigationEvent

private suspend fun ChannelsViewModel.updateBannerChannel() {
    // The profile id is fetched once, then reused as the filter name.
    if (lastFilterName == null) {
        val authToken = authRepository.getProfileId()
        lastFilterName = authToken
    }
    
    val noChannelWithPermitions = dataSource.getBannerChannel(  filterName= lastFilterName )
    // With no banner content, the selection and navigation stay unchanged.
    noChannelWithPermitions?.channelLiveContent?.let {
        selectedChannelContent = it
        emitUiEvent(ChannelNavigationEvent(it.channel))
    }
}
