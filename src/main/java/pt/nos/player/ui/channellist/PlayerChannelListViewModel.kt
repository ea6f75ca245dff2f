/*
 * Holds the state of a player's channel list (channels, categories, active filter, per-position
 * live content) and publishes every UI state through one LiveData. Creation sets Loading and
 * starts a 30-second inactivity countdown that emits CloseChannelList unless startInactiveTimer is
 * called again. Filtering goes through FilterChannelsUseCase, and live content is fetched per
 * channel on IO, stored by position, then emitted on Main. channels, channelsCategories and, for
 * the no-argument filter, currentFilter must be set first, because they are force-unwrapped.
 * onCleared cancels the fetch scope and the timer.
 */
package pt.nos.player.ui.channellist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.repositories.ChannelsRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.utils.Mage
import pt.nos.player.listener.PlayerChannelListFragmentListener

class PlayerChannelListViewModel @Inject constructor(
    private val miscellaneousRepository: MiscellaneousRepository,
    private val channelsRepository: ChannelsRepository,
    private val filterChannelsUseCase: FilterChannelsUseCase
) : ViewModel() {
    private val viewModelJob = Job()
    /**
     * Work launched here is tied to viewModelJob, so cancelling it in onCleared stops pending
     * filter and live-content jobs.
     */
    private val uiScope = CoroutineScope( Dispatchers.Main + viewModelJob)

    /**
     * The timer has its own scope, so restarting the countdown cancels only inactiveJob and never
     * the fetches running in uiScope.
     */
    private var inactiveTimer = CoroutineScope(Dispatchers.Main + Job())
    private var inactiveJob: Job? = null

    var playerChannelListFragmentListenerPlayer: PlayerChannelListFragmentListener? = null
    /**
     * Indexed like channels and resized by its setter.
     */
    var playerChannelListFragmentListenerPlayerAdapterList: Array<PlayerChannelListFragmentListener?> = arrayOfNulls(0)

    var mage: Mage? = null
    var channelsCategories: List<ChannelsCategory>? = null
    /**
     * Each assignment replaces the listener array with nulls of the new size, dropping earlier
     * listeners; assigning null throws.
     */
    var channels: List<Channel>? = null
        set(value) {
            field = value
            // one listener slot per channel
            playerChannelListFragmentListenerPlayerAdapterList = arrayOfNulls(value!!.size)
        }
    var currentFilter: String? = null
    var filteredChannels: List<Channel>? = null
    var currentChannel: Channel? = null
    private val _playerChannelListStatusUi = MutableLiveData<PlayerChannelListStatusUi>()
    /**
     * Indexed by list position. Results are only written to positions that already exist, so the
     * list must be filled (for example with nulls) before fetching.
     */
    var channelsLiveContent = ArrayList<ChannelLiveContent?>()
    val playerChannelListStatusUi: LiveData<PlayerChannelListStatusUi> = _playerChannelListStatusUi

    init {
        _playerChannelListStatusUi.value = PlayerChannelListStatusUi.Loading
        startInactiveTimer()
    }

    fun getMageUrl(
        url: String,
        imageAssetType: ImageAssetType,
        isPNG: Boolean,
        wantsLargeId: Boolean = false
    ): String? {
        // Returns null while mage is unset.
        return mage?.getUrlWithProfile(url, imageAssetType, isPNG, wantsLargeId)
    }

    fun getCurrentFilter_2() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                currentFilter = "Todos"
                filterChannels()
                emitUiModel(PlayerChannelListStatusUi.CurrentFilterReceived)
            }
        }
    }

    /**
     * With no argument, currentFilter is reapplied silently; with one, it is stored and
     * FilterChannelsUpdated is posted.
     */
    fun filterChannels(filter: String? = null) {
        if (filter == null) {
            filteredChannels = filterChannelsUseCase.getChannelsByFilter(
                channels!!,
                channelsCategories!!,
                currentFilter!!
            )
        } else {
            currentFilter = filter
            val chan = filterChannelsUseCase.getChannelsByFilter(channels!!, channelsCategories!!, filter)
            filteredChannels = chan
            // Sets the LiveData value directly, so this branch must be called on the main thread.
            _playerChannelListStatusUi.value = PlayerChannelListStatusUi.FilterChannelsUpdated(chan!!)
        }
    }

    fun navigationComplete() {
        _playerChannelListStatusUi.value = PlayerChannelListStatusUi.None
    }

    /**
     * Results for out-of-range positions are dropped: with five entries, position 5 is ignored.
     */
    fun getChannelLiveContent(channel: Channel, position: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                val result = channelsRepository.getSingleChannelLiveContent(channel)
                when (result) {
                    is RepoResult.Success -> {
                        //update item
                        if (position < channelsLiveContent.size) {
                            channelsLiveContent[position] = result.data
                            emitUiModel(PlayerChannelListStatusUi.ChannelLiveContentReceived(result.data, position))
                        }
                    }

                    is RepoResult.Saved -> {
                        //update item
                        if (position < channelsLiveContent.size) {
                            channelsLiveContent[position] = result.data
                            emitUiModel(PlayerChannelListStatusUi.ChannelLiveContentReceived(result.data, position))
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Hops to Main because setting LiveData.value is only allowed on the main thread.
     */
    private suspend fun emitUiModel(statusUi : PlayerChannelListStatusUi) {
        withContext(Dispatchers.Main) {
            _playerChannelListStatusUi.value = statusUi
        }
    }

    fun startInactiveTimer() {
        // Cancelling first restarts the countdown, so each call grants a full INACTIVE_TIME.
        inactiveJob?.cancel()

        inactiveJob = inactiveTimer.launch {
            delay(INACTIVE_TIME)
            emitUiModel(PlayerChannelListStatusUi.CloseChannelList)
        }
    }

    override fun onCleared() {
        viewModelJob.cancel()
        inactiveJob?.cancel()
        super.onCleared()
    }

    fun updateSelectedChannel(channel: Channel, index: Int) {
        _playerChannelListStatusUi.value = PlayerChannelListStatusUi.UpdateSelectedChannel(channel, index)
    }

    companion object {
        /**
         * 30 * 1000 = 30000 ms, passed to delay.
         */
        const val INACTIVE_TIME = 30 * 1000L
    }
}
