/*
 * Holds the filters drawer's state as LiveData, with a mutable handle for this view model and a
 * public handle for observers. Construction starts a background read of the repository's current
 * filter, then publishes ApplyFiltersEvent so the drawer can apply it.
 */
package pt.nos.channels.ui.filters;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;

import app.filters.ApplyFiltersEvent;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;

import callbacks.FilterCallback;

 public final class FiltersDrawerViewModel extends ViewModel {
    public  final MiscellaneousRepository repository;
    public  final MutableLiveData mutableFilters;
    public final MutableLiveData filters;
    public final MutableLiveData mutableSelection;
    public final MutableLiveData selection;
    public  String currentFilter;
     public FilterCallback state;

    public FiltersDrawerViewModel(MiscellaneousRepository repository) {
        this.repository = repository;
        this.mutableFilters = new MutableLiveData();
        // filters and mutableFilters are the same object, so observers of filters receive every
        // value posted to mutableFilters; selection and mutableSelection are paired the same way.
        this.filters = this.mutableFilters;
        this.mutableSelection = new MutableLiveData();
        this.selection = this.mutableSelection;
        // Fetching the current filter starts as soon as the view model is built.
        // The filter is read off the main thread; ApplyFiltersEvent then fills the drawer's list.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            currentFilter = repository.getCurrentFilter();
            // postValue is needed here because this runs on an IO thread, and setValue may only be
            // called on the main thread. The value reaches observers later, on the main thread.
            mutableFilters.postValue(ApplyFiltersEvent.INSTANCE);
            return Unit.INSTANCE;
        });
    }
}
