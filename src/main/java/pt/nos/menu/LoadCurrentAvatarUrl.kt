/*
 * Builds the current profile's avatar URL, building mage first if it is missing. It then caches
 * that URL and emits it as LoadAvatar, with "" standing in for any null.
 */
package pt.nos.menu

import app.navigation.LoadAvatar

import pt.nos.libraries.data_repository.enums.ImageAssetType

internal suspend fun MenuViewModel.getCurrentAvatarUrl() {
    val avatarPath = profileRepository.getCurrentProfile()?.avatar?.image?.url.orEmpty()

    if (mage == null) {
        buildMage()
    }

    avatarImageUrl = mage?.getUrlWithProfile(avatarPath, ImageAssetType.AVATAR, false, false)
    emitUiModel(LoadAvatar(avatarImageUrl.orEmpty()))
}
