package pt.nos.menu

internal suspend fun MenuViewModel.checkIfNeedNewBannerChannel() {
    // profileId is read from authDataRepository only once, then reused.
    if (profileId == null) {
        profileId = authDataRepository.profileId
    }

    // Nothing is emitted when no banner channel exists or its live content cannot be loaded.
    bannerChannelRelatedUseCase.getBannerChannel(profileId!!)?.let { bannerChannel ->
        val channelLiveContent = bannerChannel.channelLiveContent
        with(channelLiveContent) {
            getSingleChannelLiveContent(this!!.channel)
        }?.let { channelLiveContentData ->
            val contentImageUrl = getChannelContentImageUrl(channelLiveContentData.content)
            val logoUrl = getChannelLogoUrl(channelLiveContentData.channel)
            val nodeItem =
                channelLiveContentData.content.let { content -> createNodeItemWithLiveContent(content) }

            emitUiModel(
                MenuStatusUiModel.UpdateBannerChannel(
                    channelLiveContentData,
                    contentImageUrl,
                    logoUrl,
                    nodeItem
                )
            )
        }
    }
}
