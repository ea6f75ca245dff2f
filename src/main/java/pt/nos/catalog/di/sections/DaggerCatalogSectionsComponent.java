package pt.nos.catalog.di.sections;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.catalog.ui.sections.CatalogSectionsFragment;
import pt.nos.catalog.ui.sections.CatalogSectionsFragment_MembersInjector;
import pt.nos.catalog.ui.sections.CatalogSectionsViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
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

/**
 * Component for one CatalogSectionsFragment. No binding is scoped or cached: each private method
 * below constructs new objects on every call, so no two dependents share an instance.
 */
public final class DaggerCatalogSectionsComponent implements CatalogSectionsComponent {
  private final DaggerCatalogSectionsComponent catalogSectionsComponent = this;

  private final CatalogSectionsModule catalogSectionsModule;

  private final CatalogSectionsFragment catalogSectionsFragment;

  private final AppComponent appComponent;

  private DaggerCatalogSectionsComponent(CatalogSectionsModule catalogSectionsModuleParam,
      AppComponent appComponentParam, CatalogSectionsFragment catalogSectionsFragmentParam) {
    this.catalogSectionsModule = catalogSectionsModuleParam;
    this.catalogSectionsFragment = catalogSectionsFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static CatalogSectionsComponent.Builder builder() {
    return new DaggerCatalogSectionsComponent.Builder();
  }

  /**
   * Each AppComponent value goes through checkNotNullFromComponent, which throws
   * NullPointerException when AppComponent returns null, so nulls never reach these constructors.
   */
  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapService()));
  }

  private BootstrapLastRequestStore bootstrapLastRequestStore() {
    return new BootstrapLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private RetrofitManager retrofitManager() {
    return new RetrofitManager(Preconditions.checkNotNullFromComponent(appComponent.provideRetrofit()));
  }

  private DeviceManager deviceManager() {
    return new DeviceManager(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementDao()), deviceManager());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.provideAuthDataDao()), Preconditions.checkNotNullFromComponent(appComponent.provideProfileDao()), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementDao()));
  }

  /**
   * Each call makes a separate ApiRequestUseCase with its own AuthDataRepository,
   * BootstrapRepository and DeviceManager. The settings and catalog data sources do not share one.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideSettingsService()), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.provideAppDictionaryDao()), settingsRemoteDataSource());
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    return new CatalogRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideCatalogService()), apiRequestUseCase());
  }

  /**
   * The four root-item stores are distinct objects, each wrapping what
   * appComponent.provideLastRequestDao() returns. Whether they share a DAO is up to AppComponent.
   */
  private CatalogHomeRootItemsLastRequestStore catalogHomeRootItemsLastRequestStore() {
    return new CatalogHomeRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private CatalogMyTvRootItemsLastRequestStore catalogMyTvRootItemsLastRequestStore() {
    return new CatalogMyTvRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private CatalogNPlayRootItemsLastRequestStore catalogNPlayRootItemsLastRequestStore() {
    return new CatalogNPlayRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private CatalogStoreRootItemsLastRequestStore catalogStoreRootItemsLastRequestStore() {
    return new CatalogStoreRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private CatalogRepository catalogRepository() {
    return new CatalogRepository(catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.provideCatalogDao()));
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.provideMiscellaneousDao()));
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(analyticsManager());
  }

  /**
   * One view model builds BootstrapRepository three times: directly, and inside the
   * ApiRequestUseCase of settingsRepository() and of catalogRepository(). It also builds
   * DeviceManager five times.
   */
  private CatalogSectionsViewModel catalogSectionsViewModel() {
    return new CatalogSectionsViewModel(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), bootstrapRepository(), settingsRepository(), catalogRepository(), miscellaneousRepository(), shimmerManager(), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Always uses the fragment given to the builder, not one later passed to inject().
    return CatalogSectionsModule_ProvideActivityFactory.provideActivity(catalogSectionsModule, catalogSectionsFragment);
  }

  @Override
  public void inject(CatalogSectionsFragment fragment) {
    injectCatalogSectionsFragment(fragment);
  }

  /**
   * Each call builds a fresh view model graph, so repeated injection gives unrelated view models.
   * The AnalyticsManager set on the fragment is not the one inside the view model's
   * SendAnalyticsEventUseCase.
   */
  private CatalogSectionsFragment injectCatalogSectionsFragment(CatalogSectionsFragment instance) {
    CatalogSectionsFragment_MembersInjector.injectSectionsViewModel(instance, catalogSectionsViewModel());
    CatalogSectionsFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMenuController()));
    CatalogSectionsFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  private static final class Builder implements CatalogSectionsComponent.Builder {
    private AppComponent appComponent;

    private CatalogSectionsFragment catalogSectionsFragment;

    @Override
    public DaggerCatalogSectionsComponent.Builder coreComponent(AppComponent module) {
      // A null argument throws NullPointerException immediately, at the setter.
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
      // Throws IllegalStateException naming the missing type if coreComponent() or
      // catalogSectionsFragment() was not called. Both are mandatory.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(catalogSectionsFragment, CatalogSectionsFragment.class);
      // Creates a new CatalogSectionsModule for every component, so that module needs a
      // no-argument constructor and shares no state across components.
      return new DaggerCatalogSectionsComponent(new CatalogSectionsModule(), appComponent, catalogSectionsFragment);
    }
  }
}
