/*
 * Backs a screen where the user picks favourite channels and saves them to the profile. On
 * creation, an IO coroutine fetches the profile's favourite service ids, then the channels, marks
 * the matching channels, then loads the categories and groups the channels under them; the screen
 * gets ChannelsAndCategoriesReceived only at the end of that chain. A repository error at any step
 * is sent to analytics, shown as an error event, and ends the chain. User edits set isFavourite
 * directly on the Channel objects, which are shared between channels and channelsByCategory, while
 * selectedCount tracks how many are marked so the screen can enable saving.
 */
package pt.nos.channels.ui.favourites

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import config.AppConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.data_repository.api.dto.channels.UpdateFavouritesDto
import pt.nos.channels.listener.FavouritesListener
import app.favourites.events.FavouritesEvent
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.FavouritesRelatedUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.localsource.entities.channels.filterFavouriteChannels
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage
import app.guide.channelselector.ChannelPositionComparator
import pt.nos.channels.ui.favourites.FavouritesUiEvent

class FavouritesViewModel(
    private val context: Context,
    private val buildMageUseCase: BuildMageUseCase,
    private val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    private val favouritesRelatedUseCase: FavouritesRelatedUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val settingsRepository: SettingsRepository,
    private val dispatcher: AppConfigSource
) : ViewModel() {

    var mage: Mage? = null

    private val _uiState = MutableLiveData<FavouritesUiState>()
    /**
     * The same object as _uiState, so the screen observes every state set below: Loading,
     * ShowDataLoading, SelectionChanged and Event.
     */
    val uiState: MutableLiveData<FavouritesUiState> = _uiState

    /**
     * The lists in channelsByCategory hold these same Channel objects, so a flag set through
     * either one is seen through the other.
     */
    private var channels: List<Channel>? = null
    /**
     * Set only when getFavourites succeeds; markFavourites needs it to be non-null.
     */
    private var favouriteServiceIds: List<String>? = null
    var categories: List<ChannelsCategory>? = null

    /**
     * Recounted from the flags in loadChannels and setChannelIsFavourite, set to zero by
     * clearFavourites, and moved by one per call in adjustCategoryCount.
     */
    var selectedCount: Int = 0

    /**
     * Keyed by category name, and each list is sorted by ChannelPositionComparator;
     * groupChannelsByCategory rebuilds it.
     */
    val channelsByCategory = HashMap<String, List<Channel>>()
    /**
     * Holds the favourite count of each category name at grouping time, which adjustCategoryCount
     * then moves up or down.
     */
    private val categoryChannelCounts = HashMap<String, Int>()
    /**
     * Last group state per category.
     */
    private val favouriteGroupStates = HashMap<String, Boolean>()

    var listener: FavouritesListener? = null

    /**
     * Can be null, and the get* extensions are called on it without a null check, so they must
     * accept a nullable receiver.
     */
    var appDictionary: AppDictionary? = null

    init {
        // Loading is set before the fetch starts, so an observer that attaches later sees Loading
        // or a later state.
        _uiState.setValue(FavouritesUiState.Loading)
        // Runs off the main thread; its UI events go through emitUiEvent, which launches on
        // viewModelScope's main dispatcher.
        viewModelScope.launch(Dispatchers.IO) { fetchFavouriteChannels() }
    }

    /** Events the screen posts back once it has shown them (ContentShown). */
    val uiEvent = MutableLiveData<FavouritesEvent>()

    /** Loads the favourites, channels and categories again (the error view's retry). */
    fun init() {
        _uiState.setValue(FavouritesUiState.Loading)
        viewModelScope.launch(Dispatchers.IO) { fetchFavouriteChannels() }
    }

    /** Marks or unmarks one channel, and updates the count of selected channels. */
    fun setChannelIsFavourite(serviceId: String?, category: String?, isFavourite: Boolean) {
        // Only channels in this category's list with the same service id change. An unknown
        // category changes nothing, but the count below is still recomputed.
        channelsByCategory[category]?.filter { it.serviceId == serviceId }?.forEach {
            it.channelPersonalSettings?.isFavourite = isFavourite
        }
        // The count is taken from all channels, so a channel listed in two categories is one
        // object and is counted once.
        selectedCount = channels?.filterFavouriteChannels()?.size ?: 0
        _uiState.setValue(FavouritesUiState.SelectionChanged(selectedCount > 0))
    }

    /** Offers "select all" for the category again when none of its channels is a favourite any more. */
    fun reloadFavouritesCategory(category: String?) {
        category ?: return
        // Returns when the category has no grouped list; noneSelected is true when none of its
        // channels is a favourite.
        val noneSelected = channelsByCategory[category]?.filterFavouriteChannels()?.isEmpty() ?: return
        _uiState.setValue(FavouritesUiState.Event(FavouritesUiEvent.ManageFavouritesButtonByGroup(category, noneSelected)))
    }

    /** Unmarks every channel; the grid's marks and each category's buttons follow. */
    fun clearFavourites() {
        // Order matters: the flags are cleared first, so every per-category event below reports
        // none selected, and UpdateAllFavourites is sent last.
        channels?.forEach { it.channelPersonalSettings?.isFavourite = false }
        selectedCount = 0
        favouriteGroupStates.clear()
        _uiState.setValue(FavouritesUiState.SelectionChanged(false))
        channelsByCategory.keys.forEach { reloadFavouritesCategory(it) }
        _uiState.setValue(FavouritesUiState.Event(FavouritesUiEvent.UpdateAllFavourites))
    }

    /**
     * Saves the marked channels as the profile's favourites; [onResult] gets whether it worked.
     * The channels screen is told to reload its favourites.
     */
    fun saveFavouritesChanges(onResult: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Example: A marked, B unmarked, and C without a service id give changes [A true, B
            // false], and C is skipped.
            val favourites = ArrayList(channels?.filterFavouriteChannels()?.mapNotNull { it.serviceId } ?: emptyList())
            val changes = channels.orEmpty().mapNotNull { channel ->
                channel.serviceId?.let { UpdateFavouritesDto(it, favourites.contains(it)) }
            }
            // Every result other than Error, Saved included, counts as saved and notifies the
            // listener.
            val saved = when (val result = favouritesRelatedUseCase.setFavourites(changes)) {
                is RepoResult.Error -> {
                    logErrorAnalytics(result.noserror)
                    false
                }
                else -> {
                    listener?.updateFavouritesIfNeeded()
                    true
                }
            }
            // The callback runs on the main thread, so the caller can touch views.
            withContext(Dispatchers.Main) { onResult(saved) }
        }
    }

    private suspend fun fetchFavouriteChannels() {
        // Only Success moves on to the channels; an Error shows the error view with its retry
        // option.
        favouritesRelatedUseCase.getFavourites().let { result ->
            when (result) {
                is RepoResult.Success -> {
                    favouriteServiceIds = result.data
                    loadChannels()
                }
                is RepoResult.Error -> {
                    logErrorAnalytics(result.noserror)
                    emitErrorEvent(result.noserror)
                }
                else -> {}
            }
        }
    }

    private fun emitErrorEvent(noserror: NosError) {
        // The online state picks the server code and message. The title is the first half of the
        // pair and the message the second, and the view shows a button only if the dictionary has
        // a RETRY action for that code.
        val mConnectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val serverCode = appDictionary.getServerCode(noserror, mConnectivityManager.isOnline())
        val errorData = appDictionary.getErrorTitleAndMessage(serverCode, noserror.httpcode, mConnectivityManager.isOnline())
        val action = appDictionary.getAction(serverCode, AppDictionaryActionType.RETRY)
        emitUiEvent(FavouritesUiEvent.ShowError(errorData.second, errorData.first, action != null, action?.text))
    }

    /**
     * Sends only the given ids, each as a favourite, and no false entries for other channels. A
     * Saved result leaves the listener untouched, and no result reaches the caller.
     */
    suspend fun saveFavourites(favourites: ArrayList<String>) {
        favouritesRelatedUseCase.setFavourites(favourites.map { UpdateFavouritesDto(it, true) }).let { result ->
            when (result) {
                is RepoResult.Success -> {
                    listener?.updateFavouritesIfNeeded()
                }
                is RepoResult.Saved -> {
                }
                is RepoResult.Error -> {
                    logErrorAnalytics(result.noserror)
                }
            }
        }
    }

    private suspend fun loadCategories() {
        // Saved data is used like fresh data. On Error, categories becomes null, so grouping only
        // empties the map and emits nothing.
        categories = when (val result = getChannelsRelatedInfoUseCase.getChannelsCategory()) {
            is RepoResult.Success -> result.data
            is RepoResult.Saved -> result.data
            is RepoResult.Error -> {
                logErrorAnalytics(result.noserror)
                emitErrorEvent(result.noserror)
                null
            }
        }

        // needRefresh is false here, so the screen receives ChannelsAndCategoriesReceived.
        groupChannelsByCategory(categories, false)
    }

    private suspend fun loadChannels() {
        channels = when (val result = getChannelsRelatedInfoUseCase.getChannels()) {
            is RepoResult.Success -> {
                result.data
            }
            is RepoResult.Saved -> result.data
            is RepoResult.Error -> {
                logErrorAnalytics(result.noserror)
                emitErrorEvent(result.noserror)
                // Returning here skips markFavourites and loadCategories, so the screen stays on
                // the error event.
                return
            }
        }
        // This count is taken after markFavourites runs, so it includes the profile's favourites.
        markFavourites()
        selectedCount = channels?.filterFavouriteChannels()?.size ?: 0
    }

    private fun groupChannelsByCategory(categories: List<ChannelsCategory>?, needRefresh: Boolean) {
        // Emptied first so that categories dropped since the last call do not stay;
        // categoryChannelCounts is only overwritten per name.
        channelsByCategory.clear()
        if (categories != null) {
            categories.forEach { category ->
                val channelsByCategoryGrouped = mutableListOf<Channel>()
                var foundChannel: Boolean
                // Only the first channel matching each service id of the category is taken
                category.channels!!.forEach { channelServiceId ->
                    foundChannel = false
                    // Example: a category listing "s1" and "s9", with channels holding "s1" twice
                    // and no "s9", gets one "s1" entry, and "s9" is left out. The !! calls require
                    // the category's channel list, channels and each service id to be present.
                    channels!!.forEach { channel ->
                        if (!foundChannel && channel.serviceId!! == channelServiceId) {
                            channelsByCategoryGrouped.add(channel)
                            foundChannel = true
                        }
                    }
                }
                // Sorting after collection drops the order the category lists its ids in.
                val sortedChannels = channelsByCategoryGrouped.sortedWith(ChannelPositionComparator())
                val count = sortedChannels.filterFavouriteChannels().size
                channelsByCategory[category.name!!] = sortedChannels
                categoryChannelCounts[category.name!!] = count
            }
            // Emitted once after every category is grouped.
            emitUiEvent((if (needRefresh) FavouritesUiEvent.UpdateAllFavourites else FavouritesUiEvent.ChannelsAndCategoriesReceived))
        }
    }

    private fun logErrorAnalytics(noserror: NosError) {
        val mConnectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The exception id and message come from the dictionary; code parses the HTTP code text,
        // so "503" gives 503 and non-numeric text gives null.
        val exceptionId = appDictionary.getExceptionId(noserror, mConnectivityManager.isOnline())
        val serverCode = appDictionary.getServerCode(noserror, mConnectivityManager.isOnline())
        val errorData = appDictionary.getErrorTitleAndMessage(serverCode, noserror.httpcode, mConnectivityManager.isOnline())
        sendAnalyticsEventUseCase.sendExceptionEvent(
            contexts = AnalyticsContexts.CANAIS,
            exceptionType = ExceptionType.SCREEN_ERROR,
            exceptionId = exceptionId,
            exceptionMessage = errorData.second,
            serverCode = noserror.code,
            correlationId = noserror.correlationId,
            code = noserror.httpcode?.toIntOrNull(),
            technicalMessage = noserror.message,
            extra1 = noserror.pathRequest,
            serverMessage = noserror.rawResponse
        )
    }

    private suspend fun markFavourites() {
        // For each favourite id only the first matching channel is marked, and ids with no channel
        // are ignored. Flags are only set here, never cleared.
        favouriteServiceIds!!.forEach { favouriteServiceId ->
            for (channel in channels!!) {
                if (favouriteServiceId == channel.serviceId) {
                    channel.channelPersonalSettings?.isFavourite = true
                    break
                }
            }
        }

        // Categories are loaded after marking, so each category's count already includes the
        // profile's favourites.
        loadCategories()
    }

    private fun emitUiEvent(event: FavouritesUiEvent) {
        viewModelScope.launch {
            // ShowDataLoading is shown for 500 ms before the event; each call runs its own
            // coroutine, so overlapping calls interleave their states.
            _uiState.setValue(FavouritesUiState.ShowDataLoading)
            delay(500)
            _uiState.setValue(FavouritesUiState.Event(event))
        }
    }

    fun manageFavouriteGroupButton(category: String?) {
        category?.let { nonNullCategory ->
            viewModelScope.launch {
                // The flags are read only after a 50 ms pause on the main dispatcher.
                delay(50)
                // A toggle by content: if no channel in the category is a favourite, all of them
                // are marked; if at least one is, all are unmarked. Example: 1 of 5 marked gives
                // all 5 unmarked.
                val shouldMark = channelsByCategory[nonNullCategory]?.filterFavouriteChannels()?.size == 0
                channelsByCategory[nonNullCategory]?.forEach { channel ->
                    channel.channelPersonalSettings?.isFavourite = shouldMark
                }

                // The category name is passed as both key and group, so the state is stored under
                // it and SelectionChanged is refreshed.
                setGroupFavouriteState(nonNullCategory, nonNullCategory, shouldMark)
                _uiState.setValue(FavouritesUiState.Event(FavouritesUiEvent.ManageFavouritesButtonByGroup(nonNullCategory, shouldMark)))
            }
        }
    }

    /**
     * A category's select-all or clean passes each changed channel's service id as [category], so
     * every call moves the count, a repeated state included.
     */
    fun setGroupFavouriteState(category: String?, groupName: String?, state: Boolean) {
        if (category != null) {
            adjustCategoryCount(groupName, state)
            // Overwrites the earlier state for that key, so only the latest call is kept.
            favouriteGroupStates[category] = state

            // Saving is offered while at least one channel counts as selected.
            val canContinue = selectedCount > 0
            _uiState.setValue(FavouritesUiState.SelectionChanged(canContinue))
        }
    }

    /**
     * selectedCount moves by one per call, that is one per channel the view changed. A
     * category missing from categoryChannelCounts is not added.
     */
    private fun adjustCategoryCount(category: String?, increment: Boolean) {
        if (increment) {
            // Example: selectedCount 3 becomes 4, and a category count of 2 becomes 3.
            selectedCount ++
            category?.let {
                categoryChannelCounts[it]?.let { count -> categoryChannelCounts[it] = count + 1 }
            }
        } else {
            selectedCount --
            category?.let {
                categoryChannelCounts[it]?.let { count -> categoryChannelCounts[it] = count - 1 }
            }
        }
    }
}
