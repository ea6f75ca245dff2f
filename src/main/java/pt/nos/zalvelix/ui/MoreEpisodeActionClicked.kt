/*
 * Shows the extra actions for an episode, running the lookups on the IO dispatcher and calling
 * showMoreTvShowActionsFirst on the main thread. It first asks for the episode's actions through
 * its actions link. Only when that gives nothing does it load the episode's detail node, by
 * navigation link or else by id, and take the actions from there. If the detail cannot be loaded,
 * only a debug line is logged.
 */
package pt.nos.zalvelix.ui

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionKt.getNonHeroActions
import pt.nos.libraries.data_repository.repositories.RepoResult

internal suspend fun ZalveLixViewModel.moreEpisodeActionClicked(nodeItem: NodeItem) {
    withContext(Dispatchers.IO) {

        val actionEpisodeResult =
            nodeItem.actionsLink?.let { getContentDetailUseCase.getContentActionsWithUrl(it) }

        // A null result, whether from a missing actions link or from the call itself, counts the
        // same as an empty list and leads to the detail lookup.
        if (!actionEpisodeResult.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                showMoreTvShowActionsFirst(nodeItem, getNonHeroActions(actionEpisodeResult))
            }

        } else {
            var repoResult: RepoResult<NodeItem>? = null
            nodeItem.detailNodeItemsNavLink?.let {
                repoResult = contentRepository.getNodeItemDetailWithUrl(it)
            }
            // The id lookup runs only when the navigation link gave no result at all; a failed
            // result from the link is not retried by id.
            if (repoResult == null)
                nodeItem.nodeItemId?.let {
                    repoResult = contentRepository.getNodeItemDetailWithId(it)
                }

            // When neither link nor id is present, repoResult stays null and ends up in the else
            // branch with any non-Success result.
            when (repoResult) {
                is RepoResult.Success -> {
                    val nodeItemEpisode = (repoResult as RepoResult.Success<*>).data as NodeItem
                    // A detail node with no content yields no actions.
                    val actions = nodeItemEpisode.content?.actions
                    val nonHeroActions = actions?.let { getNonHeroActions(it) }
                    withContext(Dispatchers.Main) {
                        // The clicked nodeItem, not the fetched detail node, is passed on
                        // alongside the detail's actions.
                        showMoreTvShowActionsFirst(nodeItem, nonHeroActions ?: emptyList())
                    }
                }

                else -> {
                    Log.d("ZalveLixLog", "onEpisodeClick else")
                }
            }
        }
    }
}
