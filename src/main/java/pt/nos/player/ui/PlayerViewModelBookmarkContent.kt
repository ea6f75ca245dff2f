package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bookmarks the content on the IO dispatcher.
 *
 * When `currentAction.links.bookmarkSubmitLink` is neither null nor empty, it is
 * passed along to `bookmarkContentWithBookmarkSubmitLink`; otherwise the plain
 * `bookmarkContent` call is used.
 */
internal suspend fun bookmarkContent(viewModel: PlayerViewModel, contentId: String, bookmarkType: Int) {
    withContext(Dispatchers.IO) {
        val currentAction = viewModel.currentAction
        val link = currentAction?.links?.bookmarkSubmitLink
        if (link.isNullOrEmpty()) {
            viewModel.bookmarkContentUseCase.bookmarkContent(contentId, bookmarkType)
        } else {
            // This re-reads currentAction instead of using link, so it must still hold a non-empty
            // submit link here or the !! throws.
            viewModel.bookmarkContentUseCase
                .bookmarkContentWithBookmarkSubmitLink(
                    contentId,
                    bookmarkType,
                    viewModel.currentAction!!.links!!.bookmarkSubmitLink!!
                )
        }
    }
}
