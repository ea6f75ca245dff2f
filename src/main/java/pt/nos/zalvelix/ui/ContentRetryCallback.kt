package pt.nos.zalvelix.ui

/**
 * Callback for content loading retry action.
 * Triggers re-loading of content details.
 */
internal class ContentRetryCallback(
    private val fragment: ZalveLixFragment,
) : () -> Unit {

    override fun invoke() {
        // The loading state is shown before the request starts.
        fragment.showLoadingState()
        // contentId is null when the node item or its content is missing, and it is passed on as
        // null.
        val contentId = fragment.viewModel.nodeItem?.content?.contentId
        fragment.viewModel.getContentDetail(contentId, false, false, null)
    }
}
