/*
 * Builds the object graph for one CatalogSectionsFragment from an AppComponent and injects that
 * fragment's fields. The Builder requires both the AppComponent and the fragment before build()
 * succeeds. inject() then assembles a CatalogSectionsViewModel from repositories, including
 * MiscellaneousRepository, that the private methods construct on demand from AppComponent DAOs,
 * services and context. No method caches its result, so each call yields new objects, and shared
 * types are duplicated wherever they recur in the tree. provideActivity() hands the builder's
 * fragment to CatalogSectionsModule to obtain the Activity.
 */
package pt.nos.catalog.di.sections;

import android.app.Activity;
import config.AppConfigSource;

import dagger.internal.Preconditions;

import pt.nos.catalog.ui.sections.CatalogSectionsFragment;
import pt.nos.catalog.ui.sections.CatalogSectionsFragment_MembersInjector;
import pt.nos.catalog.ui.sections.CatalogSectionsViewModel;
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
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;

public final class DaggerCatalogSectionsComponent implements CatalogSectionsComponent {
  private final DaggerCatalogSectionsComponent catalogSectionsComponent = this;

  private final CatalogSectionsModule catalogSectionsModule;

  private final CatalogSectionsFragment catalogSectionsFragment;

  private final AppComponent appComponent;

  /**
   * Private, so the only way in is Builder.build(), once both inputs are known to be set.
   */
  private DaggerCatalogSectionsComponent(CatalogSectionsModule catalogSectionsModuleParam,
      AppComponent appComponentParam, CatalogSectionsFragment catalogSectionsFragmentParam) {
    this.catalogSectionsModule = catalogSectionsModuleParam;
    this.catalogSectionsFragment = catalogSectionsFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static CatalogSectionsComponent.Builder builder() {
    return new DaggerCatalogSectionsComponent.Builder();
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // The service and context are null-checked via checkNotNullFromComponent, which throws
    // NullPointerException on null; appDictionaryErrorUseCase() is not.
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.appDictionaryErrorUseCase());
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    // Reads lastRequestDao(), the same AppComponent method the four catalog root-item stores use.
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private BootstrapRepository bootstrapRepository() {
    // Each call rebuilds the repository together with its remote source, last-request store,
    // RetrofitManager and DeviceManager, so callers never share one.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Builds fresh AuthDataRepository, BootstrapRepository and DeviceManager instances, giving
    // each data source that needs an ApiRequestUseCase its own set.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    // gson() and appDictionaryErrorUseCase() are passed unchecked; the context and catalog service
    // are checked.
    return new CatalogRemoteDataSource(apiRequestUseCase(), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.gson(), Preconditions.checkNotNullFromComponent(appComponent.catalogService()), appComponent.appDictionaryErrorUseCase());
  }

  /**
   * The four root-item stores are distinct objects, each wrapping what
   * appComponent.lastRequestDao() returns. Whether they share a DAO is up to AppComponent.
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
    // context() is passed here without the null check the other AppComponent values receive.
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
  }

  private MiscellaneousRepository miscellaneousRepository() {
    // Used only by catalogSectionsViewModel(); the DAO must be non-null or construction throws.
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // The AnalyticsManagerWithExtras built here belongs to this use case alone, separate from the
    // AnalyticsManager injected into the fragment.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private CatalogSectionsViewModel catalogSectionsViewModel() {
    // A single call creates three BootstrapRepository instances: the direct one, and one each
    // inside the ApiRequestUseCase under settingsRepository() and catalogRepository(). It also
    // creates two AuthDataRepository instances, both from those use cases.
    return new CatalogSectionsViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), bootstrapRepository(), settingsRepository(), catalogRepository(), miscellaneousRepository(), new AppConfigSource(), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    // The fragment here is the one handed to the builder, regardless of what inject() later
    // receives.
    return CatalogSectionsModule_ProvideActivityFactory.provideActivity(catalogSectionsModule, catalogSectionsFragment);
  }

  @Override
  public void inject(CatalogSectionsFragment fragment) {
    // Every call builds a new CatalogSectionsViewModel and its full dependency tree.
    injectCatalogSectionsFragment(fragment);
  }

  private CatalogSectionsFragment injectCatalogSectionsFragment(CatalogSectionsFragment instance) {
    // Fields are assigned as view model, menu controller, then analytics manager; a null
    // menuController() throws NullPointerException after the view model is already set.
    CatalogSectionsFragment_MembersInjector.injectSectionsViewModel(instance, catalogSectionsViewModel());
    CatalogSectionsFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    CatalogSectionsFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on a null argument and returns this so calls can be
   * chained.
   */
  private static final class Builder implements CatalogSectionsComponent.Builder {
    private AppComponent appComponent;

    private CatalogSectionsFragment catalogSectionsFragment;

    @Override
    public DaggerCatalogSectionsComponent.Builder coreComponent(AppComponent module) {
      this.appComponent = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerCatalogSectionsComponent.Builder catalogSectionsFragment(
        CatalogSectionsFragment fragment) {
      this.catalogSectionsFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CatalogSectionsComponent build() {
      // Throws IllegalStateException if either setter was skipped; otherwise creates a new
      // CatalogSectionsModule with its no-argument constructor for this component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(catalogSectionsFragment, CatalogSectionsFragment.class);
      return new DaggerCatalogSectionsComponent(new CatalogSectionsModule(), appComponent, catalogSectionsFragment);
    }
  }
}
