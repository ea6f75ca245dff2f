/*
 * Holds the filter dialog's state (the filter list, the current filter name and the result
 * listener), which the fragment fills from its arguments. setCurrentFilter stores a chosen filter
 * through the repository on the IO dispatcher and then publishes CurrentFilterSet on the main
 * thread. The fragment observes that and closes. All coroutines run under one job, which is
 * cancelled when the view model is cleared.
 */
package pt.nos.player.ui.filterlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.player.listener.PlayerFilterListListener

class PlayerFilterListViewModel @Inject constructor(
    private val miscellaneousRepository: MiscellaneousRepository
) : ViewModel() {

    /**
     * Every launch in uiScope is a child of this job, so cancelling it in onCleared stops them
     * all.
     */
    private val viewModelJob: CompletableJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _playerFilterListStatusUi = MutableLiveData<PlayerFilterListStatusUi>()
    val playerFilterListStatusUi: LiveData<PlayerFilterListStatusUi> = _playerFilterListStatusUi

    private var _filters: List<ChannelsCategory>? = null
    private var _currentFilter: String? = null
    private var _playerFilterListListener: PlayerFilterListListener? = null

    /**
     * Plain holders with no validation; they stay null until the fragment assigns them.
     */
    var filters: List<ChannelsCategory>?
        get() = _filters
        set(value) {
            _filters = value
        }

    var currentFilter: String?
        get() = _currentFilter
        set(value) {
            _currentFilter = value
        }

    var playerFilterListListener: PlayerFilterListListener?
        get() = _playerFilterListListener
        set(value) {
            _playerFilterListListener = value
        }

    /**
     * The CurrentFilterSet emission comes only after the repository call returns, so if that call
     * throws, nothing is emitted and the dialog stays open.
     */
    fun setCurrentFilter(filter: String): Job =
        uiScope.launch {
            withContext(Dispatchers.IO) {
                miscellaneousRepository.setCurrentFilter(filter)

                emitUiModel(
                    PlayerFilterListStatusUi.CurrentFilterSet(
                        filter
                    )
                )
            }
        }

    /**
     * LiveData.value may only be set on the main thread, so this switches back from the IO context
     * first.
     */
    private suspend fun emitUiModel(playerFilterListStatusUi: PlayerFilterListStatusUi) {
        withContext(Dispatchers.Main) {
            _playerFilterListStatusUi.value = playerFilterListStatusUi
        }
    }

    override fun onCleared() {
        // Cancels any pending setCurrentFilter, so no emission reaches a view model that has been
        // cleared.
        viewModelJob.cancel()
        super.onCleared()
    }

}
