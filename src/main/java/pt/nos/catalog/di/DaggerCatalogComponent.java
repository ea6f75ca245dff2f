/*
 * Builds the object graph for one CatalogFragment from an AppComponent and fills that fragment's
 * injected fields. The Builder takes the AppComponent and the fragment, and build() fails unless
 * both were set. inject() then assembles a CatalogViewModel from repositories and use cases that
 * the private methods below construct on demand, each drawing DAOs, services and context from the
 * AppComponent. None of these methods caches its result, so every call creates fresh objects, and
 * a dependency such as BootstrapRepository is built once per place it appears in the tree.
 * provideActivity() asks CatalogModule for the Activity, using the fragment supplied to the
 * builder.
 */
package pt.nos.catalog.di;

import android.app.Activity;
import config.AppConfigSource;

import dagger.internal.Preconditions;

import pt.nos.catalog.ui.CatalogFragment;
import pt.nos.catalog.ui.CatalogFragment_MembersInjector;
import pt.nos.catalog.ui.CatalogViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetCatalogItemsUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;

public final class DaggerCatalogComponent implements CatalogComponent {
  private final DaggerCatalogComponent catalogComponent = this;

  private final CatalogModule catalogModule;

  private final CatalogFragment catalogFragment;

  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), after both builder inputs have been
   * checked as present.
   */
  private DaggerCatalogComponent(CatalogModule catalogModuleParam, AppComponent appComponentParam,
      CatalogFragment catalogFragmentParam) {
    this.catalogModule = catalogModuleParam;
    this.catalogFragment = catalogFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static CatalogComponent.Builder builder() {
    return new DaggerCatalogComponent.Builder();
  }

  /**
   * checkNotNullFromComponent throws NullPointerException when an AppComponent method returns
   * null; appDictionaryErrorUseCase() is passed on without that check.
   */
  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  /**
   * Returns a new repository on each call, with a newly built remote source, last-request store,
   * RetrofitManager and DeviceManager, so no two callers share one.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  /**
   * Each call builds its own AuthDataRepository, BootstrapRepository and DeviceManager, so every
   * data source taking an ApiRequestUseCase gets a separate set.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    // gson() and appDictionaryErrorUseCase() go through unchecked, while the service and context
    // are null-checked.
    return new CatalogRemoteDataSource(apiRequestUseCase(), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.gson(), Preconditions.checkNotNullFromComponent(appComponent.catalogService()), appComponent.appDictionaryErrorUseCase());
  }

  /**
   * The four root-item stores are separate objects, but each wraps whatever
   * appComponent.lastRequestDao() returns. Whether they share one DAO depends on
   * AppComponent.
   */
  private CatalogHomeRootItemsLastRequestStore catalogHomeRootItemsLastRequestStore() {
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
    // context() is passed here without the null check applied to the other AppComponent values;
    // catalogDao() is still checked.
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
  }

  private BuildMageUseCase buildMageUseCase() {
    // Gets its own BootstrapRepository, separate from the one catalogViewModel() passes directly.
    return new BuildMageUseCase(bootstrapRepository());
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private GetCatalogItemsUseCase getCatalogItemsUseCase() {
    // Wraps a second CatalogRepository, distinct from the one catalogViewModel() hands over
    // directly.
    return new GetCatalogItemsUseCase(catalogRepository());
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // The AnalyticsManagerWithExtras is created inline and held only by this use case; it is a
    // different object from the AnalyticsManager injected into the fragment.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private CatalogViewModel catalogViewModel() {
    // One call builds five BootstrapRepository instances: the direct one, the one in
    // buildMageUseCase(), and one per ApiRequestUseCase under settingsRepository(),
    // catalogRepository() and getCatalogItemsUseCase(). AuthDataRepository appears four times:
    // directly and in those three use cases.
    return new CatalogViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), bootstrapRepository(), settingsRepository(), catalogRepository(), authDataRepository(), buildMageUseCase(), new AppConfigSource(), getCatalogItemsUseCase(), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Uses the fragment given to the builder, not any fragment later passed to inject().
    return CatalogModule_ProvideActivityFactory.provideActivity(catalogModule, catalogFragment);
  }

  @Override
  public void inject(CatalogFragment fragment) {
    // Every call constructs a new CatalogViewModel and its whole dependency tree before assigning
    // it.
    injectCatalogFragment(fragment);
  }

  private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
    // Fields are set in the order view model, menu controller, toggleListenerHolder() as the
    // catalog controller, then analytics manager; a null from either AppComponent method throws
    // NullPointerException partway through.
    CatalogFragment_MembersInjector.injectCatalogViewModel(instance, catalogViewModel());
    CatalogFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    CatalogFragment_MembersInjector.injectCatalogController(instance, Preconditions.checkNotNullFromComponent(appComponent.toggleListenerHolder()));
    CatalogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException and return this for chaining.
   */
  private static final class Builder implements CatalogComponent.Builder {
    private AppComponent appComponent;

    private CatalogFragment catalogFragment;

    @Override
    public DaggerCatalogComponent.Builder coreComponent(AppComponent module) {
      this.appComponent = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerCatalogComponent.Builder catalogFragment(CatalogFragment fragment) {
      this.catalogFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CatalogComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the matching setter was never
      // called; each successful build() creates a new CatalogModule through its no-argument
      // constructor.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(catalogFragment, CatalogFragment.class);
      return new DaggerCatalogComponent(new CatalogModule(), appComponent, catalogFragment);
    }
  }
}
