/*
 * Gathers what is needed to cast an asset: the profile, authorization time and device info feed a
 * stream path request. It then emits cast data with image, title and start offset. The function
 * stops without emitting if the path result is neither Success nor Saved. For linear content it
 * also updates the channel banner afterwards.
 */
package pt.nos.menu

import pt.nos.libraries.commons_utils.generateDataAndAuthorizationTime
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getOffsetForChromecast
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getTitleForChromecast
import pt.nos.libraries.data_repository.repositories.RepoResult

/**
 * Coroutine that calls the use case to obtain video path, generates the cast image and title
 * and emits them as [app.navigation.CastData].
 */
suspend fun fetchVideoPathAndCast(model: MenuViewModel, isLinear:Boolean, assetId: String, nodeItem: NodeItem, isTrailer:Boolean, action: Action?) {
    // Load assets for Content detail related to Cast Button
    if (model.profileId == null) {
        // The profile id is cached on the model, so later calls skip this lookup.
        model.profileId = model.authDataRepository.getProfileId()
    }

    val (date, time) = generateDataAndAuthorizationTime(
        model.authDataRepository.getUserInfo().userSA,
        model.profileId!!,
    )
    model.deviceManagementRepository.getAuthenticationData()
    val deviceManagementInfo = model.deviceManagementRepository.getDeviceManagementInfo()

    val chromecastData =
        when (val result = model.getVideoPathUseCase.getVideoPathToStream(isLinear,assetId, true, deviceManagementInfo, "", time)) {
            is RepoResult.Success -> result.data
            is RepoResult.Saved -> result.data
            else -> return
        }

    val castImageUrl = model.getItemImageUrl(nodeItem)
    // content is asserted non-null, so a node item without content throws here.
    val castStreamTitle = nodeItem.content!!.getTitleForChromecast(isLinear)
    // A missing offset or live duration defaults to 0 before the content computes the start
    // position.
    val offset = nodeItem.content!!.getOffsetForChromecast(
            chromecastData.videoPath.offset?.toLong() ?: 0L,
            isLinear,
            action,
            chromecastData.bootstrapStreamingInfo.liveDuration ?: 0L
        )

    model.emitUiModel(
        app.navigation.CastData(
            chromecastData,
            castImageUrl,
            castStreamTitle,
            isTrailer,
            offset,
            isLinear
        )
    )

    // The banner update runs only after the cast data has been emitted.
    if(isLinear) {
        model.setBannerChannelBody(nodeItem)
    }
}
