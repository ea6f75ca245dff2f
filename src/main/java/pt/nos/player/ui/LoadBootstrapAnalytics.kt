/*
 * Loads bootstrap analytics and then the profile id, stored as contentId, into the view model.
 */
package pt.nos.player.ui

internal suspend fun loadBootstrapAnalytics(viewModel: PlayerViewModel) {
    viewModel.bootstrapAnalytics = viewModel.bootstrapRepository.getBootstrapAnalytics()
    viewModel.contentId = viewModel.authDataRepository.getProfileId()
}
