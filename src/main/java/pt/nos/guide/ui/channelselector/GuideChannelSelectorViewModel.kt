/*
 * Loads channels and categories once, on creation, and groups the channels by category name for
 * the selector fragment, which reads the lists and flags directly. The load runs on IO, publishes
 * its data on the main thread, then sends LoadingEvent. Channel selection and no-results changes
 * go out as events through the same LiveData. isInitialized becomes true only after both requests
 * succeed.
 */
package pt.nos.guide.ui.channelselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.repositories.GuideRepository
import pt.nos.libraries.data_repository.utils.Mage
import app.guide.channelselector.ChannelSelectedEvent
import app.guide.channelselector.LoadingEvent
import app.guide.channelselector.NoResultsVisibilityEvent
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelKt
import app.guide.channelselector.SelectorEvent as ScheduleFilterChannelsEvent

class GuideChannelSelectorViewModel(
    private val getGuideRepository: GuideRepository,
    private val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    val filterChannelsUseCase: FilterChannelsUseCase,
    private val buildMageUseCase: BuildMageUseCase
) : ViewModel() {

    /**
     * Null until the load in init has built it; logo URLs requested before then are computed with
     * null.
     */
    private var mage: Mage? = null

    @JvmField
    val mutableUiEvents = MutableLiveData<ScheduleFilterChannelsEvent>()
    val uiEvents: LiveData<ScheduleFilterChannelsEvent> = mutableUiEvents

    @JvmField
    var isInitialized = false
    @JvmField
    var isFilterActive = false
    @JvmField
    var isLoading = false
    /**
     * Empty until a successful load; the fragment builds one grid per entry.
     */
    var categories = emptyList<ChannelsCategory>()
    val channelsByCategory = hashMapOf<String, List<Channel>>()
    var channels = emptyList<Channel>()
    @JvmField
    var filteredChannels = emptyList<Channel>()
    /**
     * Nothing in this class changes it; the fragment reads it on resume to choose filter mode.
     */
    var isSearchActive = false

    init {
        // Off the main thread: the image helper reads the bootstrap from the database.
        viewModelScope.launch(Dispatchers.IO) {
            getChannelsAndCategories()
        }
    }

    private suspend fun buildMage() {
        mage = buildMageUseCase.buildMage()
    }

    private suspend fun getChannelsAndCategories() {

        // A success replaces categories and channels, but putAll merges into channelsByCategory,
        // so keys from earlier loads remain. An error on either request changes nothing.
        isLoading = true
        buildMage()
        val channelList = getChannelsRelatedInfoUseCase.getChannels().dataOrNull()
        val categoryList = getChannelsRelatedInfoUseCase.getChannelsCategory().dataOrNull()
        isLoading = false
        if (channelList != null && categoryList != null) {
            // Each named category maps to the channels the filter use case selects for that name,
            // and categories with a null name are dropped. For example, names "News", null and
            // "Sports" yield two map entries.
            val categoryChannels = categoryList.mapNotNull { category ->
                category.name?.let { it to filterChannelsUseCase.getChannelsByFilter(channelList, categoryList, it, true) }
            }
            // The fragment reads these on the main thread, so they are published there.
            withContext(Dispatchers.Main) {
                categories = categoryList
                channelsByCategory.putAll(categoryChannels)
                channels = channelList
                isInitialized = true
            }
            // The observer brings the category grid into view (the fragment built it empty while loading).
            emitEvent(LoadingEvent.INSTANCE)
        }
    }

    fun onChannelSelected(channel: Channel) {
        // This is the androidx viewModelScope, cancelled when the ViewModel is cleared; emitEvent
        // still switches to Main itself.
        viewModelScope.launch {
            emitEvent(ChannelSelectedEvent(channel))
        }
    }

    private suspend fun emitEvent(event: ScheduleFilterChannelsEvent) {
        withContext(Dispatchers.Main) {
            mutableUiEvents.value = event
        }
    }


    /**
     * Gives an empty string whenever the helper returns no URL.
     */
    fun getChannelLogoUrl(channel: Channel): String = ChannelKt.getChannelLogoUrlFromMage(channel, mage) ?: ""

    /**
     * The search's matches, which the selector shows on resume.
     */
    fun setCurrentChannelsInSearchList(channels: List<Channel>) {
        filteredChannels = channels
    }

    fun manageNoResultsView(showView: Boolean) {
        // The value is set directly rather than through emitEvent, so callers must already be on
        // the main thread.
        mutableUiEvents.value = NoResultsVisibilityEvent(showView)
    }
}
