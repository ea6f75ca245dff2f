/*
 * Fetches bootstrap video thumbnails and stores them on the view model.
 */
package pt.nos.player.ui

internal suspend fun loadBootstrapVideoThumbnails(viewModel: PlayerViewModel) {
    viewModel.videoThumbnails = viewModel.bootstrapRepository.getBootstrapVideoThumbnails()
}
