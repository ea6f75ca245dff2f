/*
 * Loads a season's episodes, decides how many of them to show, and turns taps on an episode into
 * actions passed to an aggregation listener. The caller sets seasonNodeItem, menuId and
 * selectedEpisode and then calls getEpisodes. That call fetches the children on the IO dispatcher,
 * stores them on the season, and hands them to checkHowManyEpisodesShouldShow, which posts an
 * EpisodesReceived model through emitUiModel. Both click handlers first try the item's actions
 * link, then fall back to the item's detail. They call the listener on the main dispatcher. mage
 * is built once, asynchronously, from init.
 */
package pt.nos.zalvelix.ui.seasons

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.analytics.AnalyticsEvent
import pt.nos.libraries.commons_catalog.AggregationListener
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.nonHeroActions
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.primaryAction
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.utils.Mage

class SeasonsAndEpisodesViewModel @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val buildMageUseCase: BuildMageUseCase,
    private val getContentDetailUseCase: GetContentDetailUseCase,
    private val contentRepository: ContentRepository,
) : ViewModel() {
    companion object {
        /**
         * This is the cut point for long seasons. With 25 episodes and selectedEpisode 3, only the
         * first 20 are posted, with the arrow shown.
         */
        const val EPISODES_LIMIT = 20
    }

    private val _analyticsEvent = MutableLiveData<AnalyticsEvent>()
    val analyticsEvent: LiveData<AnalyticsEvent> = _analyticsEvent

    private val _seasonsAndEpisodesUiStatus = MutableLiveData<SeasonsAndEpisodesStatusUiModel>()
    val seasonsAndEpisodesUiStatus: LiveData<SeasonsAndEpisodesStatusUiModel> = _seasonsAndEpisodesUiStatus

    /**
     * These fields must be set before getEpisodes runs. menuId is force-unwrapped once the season
     * has both a link and an id, so leaving it null then throws.
     */
    var seasonNodeItem: NodeItem? = null
    var menuId: MenuItemType? = null
    var allEpisodes: List<NodeItem> = emptyList()
    /**
     * This value is compared against EPISODES_LIMIT as a position, so a value of 20 still fits in
     * the shortened list, while 21 makes the full list appear.
     */
    var selectedEpisode: Int = 1
    var selectedSeason = 1
    /**
     * This is written from the IO coroutine started in init, so it can still be null right after
     * construction.
     */
    var mage: Mage? = null
    @JvmField var aggregationListener: AggregationListener? = null

    init {
        buildMage()
    }

    private fun buildMage() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            mage = buildMageUseCase.buildMage()
        }
    }

    fun getEpisodes() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                seasonNodeItem?.let { season ->
                    val nodeItemLink = seasonNodeItem?.subNodeItemsNavLink ?: return@withContext
                    val nodeItemId = seasonNodeItem?.nodeItemId ?: return@withContext
                    when (
                        val result = catalogRepository.getChildItemsAsAListRemote(
                            url = nodeItemLink,
                            menuId = menuId!!,
                            parentNodeItemId = nodeItemId,
                        )
                    ) {
                        is RepoResult.Success<List<NodeItem>> -> {
                            // The result is stored on the season object because
                            // checkHowManyEpisodesShouldShow reads it back through seasonNodeItem.
                            season.subNodeItems = result.data
                            checkHowManyEpisodesShouldShow()
                        }
                        is RepoResult.Error -> {
                            // On failure the list is cleared but no model is emitted, so observers
                            // keep whatever they last received.
                            season.subNodeItems = emptyList()
                        }
                        else -> {
                            Log.d("Tavares", "getEpisodes else")
                            season.subNodeItems = emptyList()
                        }
                    }
                }
            }
        }
    }

    // Long seasons show only the first EPISODES_LIMIT episodes, unless the selected one lies beyond them.
    private suspend fun checkHowManyEpisodesShouldShow() {
        // The full list is kept so onArrowMoreClick can later post every episode, even when only
        // 20 were shown first.
        allEpisodes = seasonNodeItem!!.subNodeItems!!
        // For example, 25 episodes with selectedEpisode 3 show 20 plus the arrow. 25 episodes with
        // selectedEpisode 22 show all 25 without the arrow. 15 episodes always show all 15.
        if (seasonNodeItem!!.subNodeItems!!.size > EPISODES_LIMIT) {
            if (selectedEpisode <= EPISODES_LIMIT) {
                emitUiModel(
                    SeasonsAndEpisodesStatusUiModel.EpisodesReceived(
                        episodes = this.allEpisodes.subList(0, EPISODES_LIMIT),
                        selectedEpisodes = selectedEpisode,
                        showArrowMore = true
                    )
                )
            } else {
                emitUiModel(
                    SeasonsAndEpisodesStatusUiModel.EpisodesReceived(
                        episodes = allEpisodes,
                        selectedEpisodes = selectedEpisode,
                        showArrowMore = false
                    )
                )
            }
        } else {
            emitUiModel(
                SeasonsAndEpisodesStatusUiModel.EpisodesReceived(
                    episodes = allEpisodes,
                    selectedEpisodes = selectedEpisode,
                    showArrowMore = false
                )
            )
        }
    }

    fun onArrowMoreClick() {
        // setValue is used directly, so this must run on the main thread. Before any successful
        // fetch it posts an empty list.
        _seasonsAndEpisodesUiStatus.value = SeasonsAndEpisodesStatusUiModel.ShowMoreEpisodes(this.allEpisodes)
    }

    /**
     * Nothing happens while no listener is attached.
     */
    fun onSynopsisClick(nodeItem: NodeItem) {
        aggregationListener?.let {
            it.onSynopsisClicked(nodeItem)
        }
    }

    /**
     * The actions link is tried first. A non-empty result is reduced to nonHeroActions and sent
     * straight to the listener, skipping the detail lookup.
     */
    fun onMoreEpisodeActionClicked(nodeItem: NodeItem) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val actions = nodeItem.actionsLink?.let {
                    getContentDetailUseCase.getContentActionsWithUrl(it)
                }
                if (actions != null && actions.isNotEmpty()) {
                    val actionsFiltered = actions.nonHeroActions
                    // Listener callbacks drive the UI, so they are switched back to the main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        aggregationListener?.onMoreEpisodeActionsClick(nodeItem, actionsFiltered)
                    }
                } else {
                    // The lookup by url comes first. The id is used only when the detail link is
                    // null or the url lookup gives null.
                    val contentDetail = nodeItem.detailNodeItemsNavLink?.let { url ->
                        contentRepository.getNodeItemDetailWithUrl(url = url)
                    } ?: nodeItem.nodeItemId?.let { id ->
                        contentRepository.getNodeItemDetailWithId(id = id)
                    }

                    // A null result or any non-Success result is only logged, so the listener is
                    // not called at all.
                    when (contentDetail) {
                        is RepoResult.Success -> {
                            // A Success without content or without actions still reaches the
                            // listener as an empty list.
                            val actionList = contentDetail.data.content?.actions?.nonHeroActions ?: emptyList()
                            withContext(Dispatchers.Main) {
                                aggregationListener?.onMoreEpisodeActionsClick(nodeItem, actionList)
                            }
                        }
                        else -> {
                            Log.d("Tavares", "onEpisodeClick else")
                        }
                    }
                }
            }
        }
    }

    /**
     * This mirrors onMoreEpisodeActionClicked, but picks the primaryAction and routes to
     * goToPlayerAggregation.
     */
    fun onEpisodeClick(nodeItem: NodeItem) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val actions = nodeItem.actionsLink?.let {
                    getContentDetailUseCase.getContentActionsWithUrl(it)
                }
                if (actions != null && actions.isNotEmpty()) {
                    val action = actions.primaryAction
                    withContext(Dispatchers.Main) {
                        aggregationListener?.goToPlayerAggregation(nodeItem, action)
                    }
                } else {
                    val contentDetail = nodeItem.detailNodeItemsNavLink?.let { url ->
                        contentRepository.getNodeItemDetailWithUrl(url = url)
                    } ?: nodeItem.nodeItemId?.let { id ->
                        contentRepository.getNodeItemDetailWithId(id = id)
                    }

                    when (contentDetail) {
                        is RepoResult.Success -> {
                            // If the detail has no content or no actions, a default watch action
                            // is used, so playback is still requested.
                            val action = contentDetail.data.content?.actions?.primaryAction ?: Action(name = "Ver", action = "watch")
                            withContext(Dispatchers.Main) {
                                aggregationListener?.goToPlayerAggregation(nodeItem, action)
                            }
                        }
                        else -> {
                            Log.d("Tavares", "onEpisodeClick else")
                        }
                    }
                }
            }
        }
    }

    /**
     * The click and fetch code runs on the IO dispatcher, so this switches to the main dispatcher,
     * which LiveData.setValue requires.
     */
    private suspend fun emitUiModel(model: SeasonsAndEpisodesStatusUiModel) = withContext(Dispatchers.Main) {
        this@SeasonsAndEpisodesViewModel._seasonsAndEpisodesUiStatus.value = model
    }
}
