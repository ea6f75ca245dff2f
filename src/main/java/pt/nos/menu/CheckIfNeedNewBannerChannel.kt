/*
 * Refreshes the menu's banner channel: it resolves the profile, asks the banner use case for that
 * profile's channel, and fetches the channel's live content. It then emits an UpdateBannerChannel
 * model carrying that content, the programme cover URL, the channel logo URL and a content node
 * item. The profile id is cached on the view model, so the repository is queried only while it is
 * still null.
 */
package pt.nos.menu

import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

internal suspend fun MenuViewModel.checkIfNeedNewBannerChannelBody() {
    if (profileId == null) {
        profileId = authDataRepository.getProfileId()
    }

    // No model is emitted if the use case returns no banner channel or getSingleChannelLiveContent
    // returns null.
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
                app.navigation.UpdateBannerChannel(
                    channelLiveContentData,
                    contentImageUrl,
                    logoUrl,
                    nodeItem
                )
            )
        }
    }
}

/** The programme's EPG cover URL; "" when any piece is missing or mage is not built yet. */
private fun MenuViewModel.getChannelContentImageUrl(content: Content?): String {
    // Only the first image whose type matches EPG_COVER is used, and a null asset url is passed on
    // as "".
    val asset = content?.images?.firstOrNull { it.type == ImageAssetType.EPG_COVER.value } ?: return ""
    return mage?.getUrlWithProfile(asset.url ?: "", ImageAssetType.EPG_COVER, true, false) ?: ""
}

/** The channel's logo URL; "" when any piece is missing or mage is not built yet. */
private fun MenuViewModel.getChannelLogoUrl(channel: Channel?): String {
    val asset = channel?.images?.firstOrNull { it.type == ImageAssetType.CHANNEL_LOGO.value } ?: return ""
    return mage?.getUrlWithProfile(asset.url ?: "", ImageAssetType.CHANNEL_LOGO, true, false) ?: ""
}

/** A content node for the live programme, as the banner plays it. */
private fun createNodeItemWithLiveContent(content: Content?): NodeItem =
    NodeItem("content." + content?.contentId, null, content, content?.metadata?.title, NodeItemType.CONTENT)
