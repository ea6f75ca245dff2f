/*
 * Builds the object graph for a filters drawer fragment. The Builder collects an AppComponent and
 * the FiltersDrawerFragment, and build() rejects either one if missing before creating the
 * component with a new FiltersDrawerModule. inject() fills the fragment's view-model field with a
 * new FiltersDrawerViewModel, which wraps a new MiscellaneousRepository built from the
 * AppComponent's miscellaneousDao. provideActivity() asks the module for an Activity, using the
 * fragment stored at build time. Nothing is cached, so each call builds new objects.
 */
package pt.nos.channels.di.filters;

import android.app.Activity;

import dagger.internal.Preconditions;

import app.filters.FiltersDrawerFragment;
import app.filters.FiltersDrawerFragment_MembersInjector;
import pt.nos.channels.ui.filters.FiltersDrawerViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;

public final class DaggerFiltersDrawerComponent implements FiltersDrawerComponent {
    private final AppComponent appComponent;

    private final FiltersDrawerFragment filtersDrawerFragment;

    private final FiltersDrawerModule filtersDrawerModule;

    private final DaggerFiltersDrawerComponent filtersDrawerComponent = this;

    private DaggerFiltersDrawerComponent(FiltersDrawerModule filtersDrawerModuleParam,
        AppComponent appComponentParam, FiltersDrawerFragment filtersDrawerFragmentParam) {
      this.appComponent = appComponentParam;
      this.filtersDrawerFragment = filtersDrawerFragmentParam;
      this.filtersDrawerModule = filtersDrawerModuleParam;
    }

    public static FiltersDrawerComponent.Builder builder() {
      return new Builder();
    }

    /**
     * Builds a new repository on every call. checkNotNullFromComponent throws if the AppComponent
     * returns null for the DAO, so a missing DAO fails during injection instead of later inside
     * the repository.
     */
    private MiscellaneousRepository miscellaneousRepository() {
      return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
    }

    private FiltersDrawerViewModel filtersDrawerViewModel() {
      return new FiltersDrawerViewModel(miscellaneousRepository());
    }

    @Override
    public Activity provideActivity() {
      // The Activity always comes from the fragment captured by the Builder, not from any caller
      // argument. A null result from the module throws inside the factory's static method.
      return FiltersDrawerModule_ProvideActivityFactory.provideActivity(filtersDrawerModule, filtersDrawerFragment);
    }

    @Override
    public void inject(FiltersDrawerFragment fragment) {
      injectFiltersDrawerFragment(fragment);
    }

    /**
     * Each injection builds its own view model and repository, so injecting the same fragment
     * twice replaces the first view model with a second, unrelated one.
     */
    private FiltersDrawerFragment injectFiltersDrawerFragment(FiltersDrawerFragment instance) {
      FiltersDrawerFragment_MembersInjector.injectFiltersDrawerViewModel(instance, filtersDrawerViewModel());
      return instance;
    }

    private static final class Builder implements FiltersDrawerComponent.Builder {
      private AppComponent appComponent;

      private FiltersDrawerFragment filtersDrawerFragment;

      @Override
      public DaggerFiltersDrawerComponent.Builder coreComponent(AppComponent module) {
        // A null argument throws here, at the setter, rather than being deferred to build().
        this.appComponent = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public DaggerFiltersDrawerComponent.Builder filtersDrawerFragment(
          FiltersDrawerFragment fragment) {
        this.filtersDrawerFragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public FiltersDrawerComponent build() {
        // If either setter was never called, build() throws an IllegalStateException that names
        // the missing type, so no component is created with half its inputs.
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(filtersDrawerFragment, FiltersDrawerFragment.class);
        // The module is always created here with no arguments, and the Builder offers no setter to
        // supply a different one.
        return new DaggerFiltersDrawerComponent(new FiltersDrawerModule(), appComponent, filtersDrawerFragment);
      }
    }
}
