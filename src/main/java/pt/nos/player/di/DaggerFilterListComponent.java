/*
 * Injects a PlayerFilterListViewModel into a PlayerFilterListFragment, backed by a
 * MiscellaneousRepository over the AppComponent's miscellaneous DAO. The Builder must receive the
 * AppComponent and the fragment before build(), which adds a new FilterListModule. provideActivity
 * passes the stored fragment to FilterListModule_ProvideActivityFactory.provideActivity. inject
 * builds a new repository and view model each time it runs.
 */
package pt.nos.player.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.player.ui.filterlist.PlayerFilterListFragment;
import pt.nos.player.ui.filterlist.PlayerFilterListFragment_MembersInjector;
import pt.nos.player.ui.filterlist.PlayerFilterListViewModel;

public final class DaggerFilterListComponent implements FilterListComponent {
  private final FilterListModule filterListModule;

  private final DaggerFilterListComponent filterListComponent = this;

  /**
   * Used only by provideActivity; inject acts on its argument instead.
   */
  private final PlayerFilterListFragment filterListFragment;

  private final AppComponent appComponent;

  private DaggerFilterListComponent(FilterListModule filterListModuleParam,
      AppComponent appComponentParam, PlayerFilterListFragment filterListFragmentParam) {
    this.filterListModule = filterListModuleParam;
    this.filterListFragment = filterListFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static FilterListComponent.Builder builder() {
    return new DaggerFilterListComponent.Builder();
  }

  private MiscellaneousRepository miscellaneousRepository() {
    // A null DAO from the AppComponent throws NullPointerException during injection, before the
    // view model is created.
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private PlayerFilterListViewModel playerFilterListViewModel() {
    return new PlayerFilterListViewModel(miscellaneousRepository());
  }

  @Override
  public Activity provideActivity() {
    return FilterListModule_ProvideActivityFactory.provideActivity(filterListModule, filterListFragment);
  }

  @Override
  public void inject(PlayerFilterListFragment filterListFragment) {
    injectPlayerFilterListFragment(filterListFragment);
  }

  private PlayerFilterListFragment injectPlayerFilterListFragment(
      PlayerFilterListFragment instance) {
    // Overwrites any view model set by an earlier inject on the same fragment.
    PlayerFilterListFragment_MembersInjector.injectPlayerFilterListViewModel(instance, playerFilterListViewModel());
    return instance;
  }

  private static final class Builder implements FilterListComponent.Builder {
    private AppComponent appComponent;

    private PlayerFilterListFragment filterListFragment;

    @Override
    public DaggerFilterListComponent.Builder coreComponent(AppComponent coreComponent) {
      // Rejects null immediately with NullPointerException; repeated calls keep the last value.
      this.appComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerFilterListComponent.Builder filterListFragment(
        PlayerFilterListFragment filterListFragment) {
      this.filterListFragment = Preconditions.checkNotNull(filterListFragment);
      return this;
    }

    @Override
    public FilterListComponent build() {
      // Throws IllegalStateException if either setter was skipped; the fragment is checked only
      // after the AppComponent check passes.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(filterListFragment, PlayerFilterListFragment.class);
      return new DaggerFilterListComponent(new FilterListModule(), appComponent, filterListFragment);
    }
  }
}
