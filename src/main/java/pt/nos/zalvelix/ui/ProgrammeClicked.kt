/*
 * Finds the primary action for a clicked programme and publishes a PlayTvShow event through
 * uiStateEvents on the main thread. The lookup order is the same as for episodes: the actions link
 * first, then the detail node by navigation link or id. If the detail node gives no actions, a
 * default watch action is used instead.
 */
package pt.nos.zalvelix.ui

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionKt.getPrimaryAction
import app.zalvelix.PlayTvShow
import pt.nos.libraries.data_repository.repositories.RepoResult

/**
 * No dispatcher switch happens here, so the use case and repository calls run in the caller's
 * coroutine context.
 */
internal suspend fun ZalveLixViewModel.programmeClickedWork(
    nodeItem: NodeItem
) {

    val actionEpisodeResult =
        nodeItem.actionsLink?.let { getContentDetailUseCase.getContentActionsWithUrl(it) }
    // A null or empty list from the actions link falls through to the detail lookup.
    if (!actionEpisodeResult.isNullOrEmpty()) {
        withContext(Dispatchers.Main) {
            uiStateEvents.value =
                PlayTvShow(
                    nodeItem,
                    getPrimaryAction(actionEpisodeResult)
                )
        }

    } else {
        var repoResult: RepoResult<NodeItem>? = null
        nodeItem.detailNodeItemsNavLink?.let {
            repoResult = contentRepository.getNodeItemDetailWithUrl(it)
        }
        // The id lookup happens only when the navigation link gave no result; a failed result from
        // the link is not retried by id.
        if (repoResult == null)
            nodeItem.nodeItemId?.let {
                repoResult = contentRepository.getNodeItemDetailWithId(it)
            }

        // A null or non-Success result only logs, so no PlayTvShow event is published.
        when (repoResult) {
            is RepoResult.Success -> {
                ((repoResult as RepoResult.Success<*>).data as NodeItem)
                    .let { nodeItemProgramme ->
                        // Fall back to a plain "watch" action when the programme has none
                        val primaryAction =
                            nodeItemProgramme.content?.actions?.let { getPrimaryAction(it) }
                                ?: Action(action = "watch", name = "Ver")
                        withContext(Dispatchers.Main) {
                            // The event carries the clicked nodeItem, paired with the action taken
                            // from the fetched detail node or the default.
                            uiStateEvents.value =
                                PlayTvShow(nodeItem, primaryAction)
                        }
                    }
            }
            else -> {
                Log.d("ZalveLixLog", "onEpisodeClick else")
            }
        }
    }
}
