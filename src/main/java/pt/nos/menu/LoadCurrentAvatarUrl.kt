package pt.nos.menu

import pt.nos.libraries.data_repository.enums.ImageAssetType

internal suspend fun MenuViewModel.getCurrentAvatarUrl() {
    val avatarPath = profileRepository.currentProfile?.avatar?.image?.url.orEmpty()

    // The image URL builder is created only if it does not exist yet.
    if (_mage == null) {
        buildMage()
    }

    avatarImageUrl = getMageUrl(avatarPath, ImageAssetType.AVATAR)
    emitUiModel(MenuStatusUiModel.LoadAvatar(avatarImageUrl!!))
}
