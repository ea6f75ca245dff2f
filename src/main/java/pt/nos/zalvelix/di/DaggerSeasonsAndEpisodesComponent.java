/*
 * Builds the SeasonsAndEpisodesViewModel and its repositories and use cases for a
 * SeasonsAndEpisodesFragment, taking DAOs, services, Retrofit, Gson and the context from an
 * AppComponent. The Builder collects the AppComponent and the fragment, and build() checks that
 * both were set. inject() then walks the private provider methods from the ViewModel down to the
 * AppComponent getters. No provider method keeps its result, so every call builds a new chain of
 * objects. The only state the component holds is the module, AppComponent and fragment fixed at
 * construction.
 */
package pt.nos.zalvelix.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesFragment;
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesFragment_MembersInjector;
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesViewModel;

public final class DaggerSeasonsAndEpisodesComponent implements SeasonsAndEpisodesComponent {
  private final DaggerSeasonsAndEpisodesComponent seasonsAndEpisodesComponent = this;

  /**
   * Created with its no-argument constructor in build() and read only by provideActivity().
   */
  private final SeasonsAndEpisodesModule seasonsAndEpisodesModule;

  private final AppComponent appComponent;

  /**
   * The fragment given to the builder. provideActivity() always uses this one, even if inject() is
   * later called with a different fragment.
   */
  private final SeasonsAndEpisodesFragment seasonsAndEpisodesFragment;

  private DaggerSeasonsAndEpisodesComponent(
      SeasonsAndEpisodesModule seasonsAndEpisodesModuleParam,
      AppComponent appComponentParam,
      SeasonsAndEpisodesFragment seasonsAndEpisodesFragmentParam) {
    this.seasonsAndEpisodesModule = seasonsAndEpisodesModuleParam;
    this.seasonsAndEpisodesFragment = seasonsAndEpisodesFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static SeasonsAndEpisodesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent throws NullPointerException when an AppComponent getter returns
   * null, so a missing DAO fails here, while the graph is being built, not later inside the
   * repository.
   */
  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(
        Preconditions.checkNotNullFromComponent(appComponent.authDataDao()),
        Preconditions.checkNotNullFromComponent(appComponent.profileDao()),
        Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // The service and context are null-checked, but appDictionaryErrorUseCase() is passed as
    // returned, so a null from AppComponent reaches the data source unchanged.
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(
        Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(
        Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(
        Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Each call builds its own BootstrapRemoteDataSource, last-request store, RetrofitManager and
   * DeviceManager, so no two BootstrapRepository objects from this component share them.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(
        bootstrapRemoteDataSource(),
        Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()),
        bootstrapLastRequestStore(),
        retrofitManager(),
        Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()),
        Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()),
        deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Each call also makes a new DeviceManager and BootstrapRepository, separate from those that
    // buildMageUseCase() or any other caller creates.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    // gson() and appDictionaryErrorUseCase() are not null-checked here, while context() and
    // catalogService() are.
    return new CatalogRemoteDataSource(apiRequestUseCase(), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.gson(), Preconditions.checkNotNullFromComponent(appComponent.catalogService()), appComponent.appDictionaryErrorUseCase());
  }

  /**
   * The four catalog stores below each wrap lastRequestDao(), and AppComponent is asked for it
   * again on every call.
   */
  private CatalogHomeRootItemsLastRequestStore catalogHomeRootItemsLastRequestStore() {
    return new CatalogHomeRootItemsLastRequestStore(
        Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogMyTvRootItemsLastRequestStore catalogMyTvRootItemsLastRequestStore() {
    return new CatalogMyTvRootItemsLastRequestStore(
        Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogNPlayRootItemsLastRequestStore catalogNPlayRootItemsLastRequestStore() {
    return new CatalogNPlayRootItemsLastRequestStore(
        Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogStoreRootItemsLastRequestStore catalogStoreRootItemsLastRequestStore() {
    return new CatalogStoreRootItemsLastRequestStore(
        Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogRepository catalogRepository() {
    // Unlike the other providers, this one passes context() without checkNotNullFromComponent, so
    // a null context is not caught here.
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
  }

  private BuildMageUseCase buildMageUseCase() {
    // Builds a BootstrapRepository of its own instead of reusing the one inside
    // apiRequestUseCase().
    return new BuildMageUseCase(bootstrapRepository());
  }

  private ContentsRemoteDataSource contentsRemoteDataSource() {
    return new ContentsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.contentsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ContentRepository contentRepository() {
    // A new ContentsRemoteDataSource, and with it a new ApiRequestUseCase, is built on each call.
    return new ContentRepository(contentsRemoteDataSource());
  }

  private GetContentDetailUseCase getContentDetailUseCase() {
    return new GetContentDetailUseCase(contentRepository());
  }

  private SeasonsAndEpisodesViewModel seasonsAndEpisodesViewModel() {
    // One call builds four BootstrapRepository objects: one through catalogRepository's
    // ApiRequestUseCase, one in buildMageUseCase, and one through each of the two
    // ContentRepository objects. The first ContentRepository sits inside getContentDetailUseCase
    // and the second is passed directly, so the use case and the ViewModel hold different
    // instances.
    return new SeasonsAndEpisodesViewModel(catalogRepository(), buildMageUseCase(), getContentDetailUseCase(), contentRepository());
  }

  @Override
  public Activity provideActivity() {
    // Runs the module's provideActivity on the stored fragment on every call. A null result throws
    // NullPointerException.
    return SeasonsAndEpisodesModule_ProvideActivityFactory.provideActivity(seasonsAndEpisodesModule, seasonsAndEpisodesFragment);
  }

  @Override
  public void inject(SeasonsAndEpisodesFragment fragment) {
    // Each call injects a freshly built ViewModel, so calling it twice on one fragment replaces
    // the first ViewModel with a new, unrelated one.
    injectSeasonsAndEpisodesFragment(fragment);
  }

  private SeasonsAndEpisodesFragment injectSeasonsAndEpisodesFragment(
      SeasonsAndEpisodesFragment instance) {
    // Builds the whole ViewModel chain and hands it to the fragment's MembersInjector. The
    // returned fragment is ignored by inject().
    SeasonsAndEpisodesFragment_MembersInjector.injectViewModel(instance, seasonsAndEpisodesViewModel());
    return instance;
  }

  private static final class Builder implements SeasonsAndEpisodesComponent.Builder {
    private AppComponent appComponent;

    private SeasonsAndEpisodesFragment seasonsAndEpisodesFragment;

    @Override
    public Builder coreComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once, before build() is called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder seasonsAndEpisodesFragment(SeasonsAndEpisodesFragment seasonsAndEpisodesFragment) {
      // Rejects null in the same way. Calling the setter again replaces the stored fragment.
      this.seasonsAndEpisodesFragment = Preconditions.checkNotNull(seasonsAndEpisodesFragment);
      return this;
    }

    @Override
    public SeasonsAndEpisodesComponent build() {
      // Throws IllegalStateException if coreComponent() or seasonsAndEpisodesFragment() was never
      // called, so a component cannot exist without both.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(seasonsAndEpisodesFragment, SeasonsAndEpisodesFragment.class);
      // Every build() gets a new SeasonsAndEpisodesModule and a new component, so no object is
      // shared between built components.
      return new DaggerSeasonsAndEpisodesComponent(new SeasonsAndEpisodesModule(), appComponent, seasonsAndEpisodesFragment);
    }
  }
}
