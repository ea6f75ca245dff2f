package pt.nos.channels.ui.filters;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;

import com.bumptech.glide.c_2;

import launchers.CoroutineLauncher;

import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;

import filtering.FilterCallback;

 public final class FiltersDrawerViewModel extends ViewModel {
    public  final MiscellaneousRepository repository;
    public  final n0_2 mutableFilters;
    public final n0_2 filters;
    public final n0_2 mutableSelection;
    public final n0_2 selection;
    public  String currentFilter;
     public FilterCallback state;

    public FiltersDrawerViewModel(MiscellaneousRepository repository) {
        this.repository = repository;
        this.mutableFilters = new n0_2();
        // filters and selection are the same objects as their mutable counterparts, so whatever is
        // posted to one is seen through the other.
        this.filters = this.mutableFilters;
        this.mutableSelection = new n0_2();
        this.selection = this.mutableSelection;
        // Fetching the current filter starts as soon as the view model is built.
        CoroutineLauncher.launch(c_2.o(this), null, null, new FiltersDrawerViewModel$getCurrentFilter$1(this, null), 3);
    }
}
