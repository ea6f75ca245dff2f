/*
 * Assembles the dependencies of a ZalveLixFragment from an AppComponent and the fragment itself.
 * The Builder requires both inputs, and build() pairs them with a new ZalveLixModule. inject
 * builds a ZalveLixViewModel through a tree of private factory methods. It sets the view model on
 * the fragment, together with an analytics manager and two controllers taken from the
 * AppComponent. Factory methods keep no state and call each other freely, so every call rebuilds
 * its whole subtree. Objects that look shared, such as the bootstrap repository or the API request
 * use case, therefore exist in several independent copies per injection.
 */
package pt.nos.zalvelix.di;

import android.app.Activity;
import config.AppConfigSource;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.NodeItemRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.domain.GetNodeItemGridItemsUseCase;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.repositories.NodeItemRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;
import pt.nos.zalvelix.ui.ZalveLixFragment;
import pt.nos.zalvelix.ui.ZalveLixFragment_MembersInjector;
import pt.nos.zalvelix.ui.ZalveLixViewModel;

/**
 * Holds only the three objects given at construction; every other dependency is created on demand
 * by the factory methods below.
 */
public final class DaggerZalveLixComponent implements ZalveLixComponent {
  private final ZalveLixModule zalveLixModule;

  private final ZalveLixFragment zalveLixFragment;

  /**
   * Supplies the context, DAOs, services, Gson, Retrofit and controllers. Getters wrapped in
   * checkNotNullFromComponent throw NullPointerException on null; the others pass their value on
   * unchecked.
   */
  private final AppComponent appComponent;

  private final DaggerZalveLixComponent zalveLixComponent = this;

  private DaggerZalveLixComponent(
      ZalveLixModule zalveLixModuleParam,
      AppComponent appComponentParam,
      ZalveLixFragment zalveLixFragmentParam) {
    this.zalveLixModule = zalveLixModuleParam;
    this.zalveLixFragment = zalveLixFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static ZalveLixComponent.Builder builder() {
    return new Builder();
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    // The catalog stores below wrap the same lastRequestDao, but this store is a separate object
    // from each of them.
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private BootstrapRepository bootstrapRepository() {
    // A null bootstrap DAO, config or device-management DAO from the AppComponent throws here,
    // after the remote source, store, Retrofit manager and device manager for this call are
    // already built.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private BuildMageUseCase buildMageUseCase() {
    // This BootstrapRepository is separate from the one the view model receives directly, since
    // bootstrapRepository() builds a new one per call.
    return new BuildMageUseCase(bootstrapRepository());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Each remote data source below calls this. Node item, contents, action, catalog and settings
    // sources therefore each get their own ApiRequestUseCase, and with it their own bootstrap and
    // auth repositories.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private NodeItemRemoteDataSource nodeItemRemoteDataSource() {
    return new NodeItemRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.nodeItemService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private NodeItemRepository nodeItemRepository() {
    return new NodeItemRepository(nodeItemRemoteDataSource());
  }

  private ContentsRemoteDataSource contentsRemoteDataSource() {
    return new ContentsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.contentsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ContentRepository contentRepository() {
    // Called directly for the view model and again inside getContentDetailUseCase and
    // getNodeItemGridItemsUseCase, so one injection creates three ContentRepository instances.
    return new ContentRepository(contentsRemoteDataSource());
  }

  private GetContentDetailUseCase getContentDetailUseCase() {
    return new GetContentDetailUseCase(contentRepository());
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.actionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.actionDao()));
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    // Argument order differs from the other remote data sources: the API request use case comes
    // first, and the AppComponent's Gson is passed through as well.
    return new CatalogRemoteDataSource(apiRequestUseCase(), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.gson(), Preconditions.checkNotNullFromComponent(appComponent.catalogService()), appComponent.appDictionaryErrorUseCase());
  }

  private CatalogHomeRootItemsLastRequestStore catalogHomeRootItemsLastRequestStore() {
    // Each of the four catalog store methods wraps the same lastRequestDao in a different store
    // type and builds a new store per call.
    return new CatalogHomeRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogMyTvRootItemsLastRequestStore catalogMyTvRootItemsLastRequestStore() {
    return new CatalogMyTvRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogNPlayRootItemsLastRequestStore catalogNPlayRootItemsLastRequestStore() {
    return new CatalogNPlayRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogStoreRootItemsLastRequestStore catalogStoreRootItemsLastRequestStore() {
    return new CatalogStoreRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogRepository catalogRepository() {
    // Built once for the view model and once inside getNodeItemGridItemsUseCase, so the two hold
    // separate repositories, each with its own remote source and four stores.
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
  }

  private GetNodeItemGridItemsUseCase getNodeItemGridItemsUseCase() {
    // Takes its own content and catalog repositories, distinct from the ones passed straight to
    // the view model.
    return new GetNodeItemGridItemsUseCase(Preconditions.checkNotNullFromComponent(appComponent.context()), contentRepository(), catalogRepository());
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    // A null appDictionaryDao throws only after the settings remote data source and its
    // ApiRequestUseCase chain have been built.
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private AnalyticsManager analyticsManager() {
    // Called once for the view model and once for field injection, so a fragment and its view
    // model hold two different AnalyticsManager objects.
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // The AnalyticsManagerWithExtras is created inline, with no factory method of its own, and is
    // a separate object from any AnalyticsManager built by analyticsManager().
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private ZalveLixViewModel zalveLixViewModel() {
    // Passes thirteen arguments in constructor order. AppConfigSource is created with new because
    // no factory method exists for it here.
    return new ZalveLixViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), bootstrapRepository(), buildMageUseCase(), nodeItemRepository(), contentRepository(), getContentDetailUseCase(), actionRepository(), getNodeItemGridItemsUseCase(), new AppConfigSource(), catalogRepository(), settingsRepository(), sendAnalyticsEventUseCase(), analyticsManager());
  }

  @Override
  public Activity provideActivity() {
    // Passes the fragment captured by the Builder, not the one given to inject, through the module
    // and the factory's null check.
    return ZalveLixModule_ProvideActivityFactory.provideActivity(zalveLixModule, zalveLixFragment);
  }

  @Override
  public void inject(ZalveLixFragment zalveLixFragment) {
    injectZalveLixFragment(zalveLixFragment);
  }

  private ZalveLixFragment injectZalveLixFragment(ZalveLixFragment instance) {
    // Fields are set in this order: view model, analytics manager, menu controller, ZalveLix
    // controller. If a controller getter returns null, the NullPointerException comes after the
    // earlier fields are already set.
    ZalveLixFragment_MembersInjector.injectZalveLixViewModel(instance, zalveLixViewModel());
    ZalveLixFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    ZalveLixFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    ZalveLixFragment_MembersInjector.injectZalveLixController(instance, Preconditions.checkNotNullFromComponent(appComponent.zalveLixController()));
    return instance;
  }

  /**
   * Collects the AppComponent and fragment; each setter throws NullPointerException on null, and a
   * repeated call keeps the last value.
   */
  private static final class Builder implements ZalveLixComponent.Builder {
    private AppComponent appComponent;

    private ZalveLixFragment zalveLixFragment;

    @Override
    public Builder coreComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder zalveLixFragment(ZalveLixFragment instance) {
      this.zalveLixFragment = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public ZalveLixComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(zalveLixFragment, ZalveLixFragment.class);
      // A fresh ZalveLixModule is made for each built component; callers cannot supply one.
      return new DaggerZalveLixComponent(new ZalveLixModule(), appComponent, zalveLixFragment);
    }
  }
}
