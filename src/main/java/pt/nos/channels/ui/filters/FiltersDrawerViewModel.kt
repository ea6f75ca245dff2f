/*
 * Keeps the state of a filters drawer. On creation it reads the current filter from the repository
 * on the IO dispatcher, stores it in currentFilter, and then posts FiltersReady on the main
 * thread. The click handlers pass the choice to an optional listener and then set a navigation
 * event back to the channel list. The view should call navigationCompleted after it acts on that
 * event.
 */
package pt.nos.channels.ui.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.channels.listener.FilterDrawerListener
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository

class FiltersDrawerViewModel @Inject constructor(
    private val miscellaneousRepository: MiscellaneousRepository
) : ViewModel() {

    private val _filterDrawerUiEvent = MutableLiveData<FiltersDrawerUiEvent>()
    val filterDrawerUiEvent: LiveData<FiltersDrawerUiEvent> = _filterDrawerUiEvent

    private val _filtersDrawerNavigationEvent = MutableLiveData<FiltersDrawerNavigationEvent>()
    val filtersDrawerNavigationEvent: LiveData<FiltersDrawerNavigationEvent> =
        _filtersDrawerNavigationEvent

    /**
     * Stays null until loadCurrentFilter finishes, so observers should read it only after
     * FiltersReady arrives.
     */
    var currentFilter: String? = null
    /**
     * When this is null, clicks still trigger navigation, but nothing learns which filter was
     * picked.
     */
    var filterDrawerListener: FilterDrawerListener? = null

    init {
        loadCurrentFilter()
    }

    private fun loadCurrentFilter(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            currentFilter = miscellaneousRepository.getCurrentFilter()
            // The event goes through emitUiEvent because this block runs on the IO dispatcher, and
            // LiveData.value may only be set on the main thread.
            emitUiEvent(FiltersDrawerUiEvent.FiltersReady)
        }
    }

    fun onFilterClicked(filter: String) {
        filterDrawerListener?.onFilterClicked(filter)
        // The listener is called first, so it acts before the drawer starts returning to the list.
        _filtersDrawerNavigationEvent.value = FiltersDrawerNavigationEvent.ReturnToChannelList
    }

    fun onEditFavouritesClicked() {
        filterDrawerListener?.onEditFavouritesClicked()
        _filtersDrawerNavigationEvent.value = FiltersDrawerNavigationEvent.ReturnToChannelList
    }

    fun navigationCompleted() {
        // Resetting to None stops the return from running again when an observer re-subscribes,
        // since LiveData replays its last value.
        _filtersDrawerNavigationEvent.value = FiltersDrawerNavigationEvent.None
    }

    private suspend fun emitUiEvent(event: FiltersDrawerUiEvent) {
        withContext(Dispatchers.Main) { _filterDrawerUiEvent.value = event }
    }
}
