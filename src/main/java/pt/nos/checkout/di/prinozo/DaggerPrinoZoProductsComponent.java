/*
 * Uses Dagger to give the products fragment its view model and analytics manager. The nested
 * Builder collects a non-null AppComponent and the fragment. Its build() checks that both are set,
 * then creates the component with a new PrinoZoProductsModule. inject() builds a
 * PrinoZoProductsViewModel by chaining the private methods below, which turn DAOs, services,
 * context and other objects read from AppComponent into data sources, repositories and use cases.
 * None of these methods caches its result, so each call builds a fresh object tree and no
 * dependency is shared between injections.
 */
package pt.nos.checkout.di.prinozo;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment;
import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment_MembersInjector;
import pt.nos.checkout.ui.prinozo.PrinoZoProductsViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;

public final class DaggerPrinoZoProductsComponent implements PrinoZoProductsComponent {
  private final DaggerPrinoZoProductsComponent prinoZoProductsComponent = this;

  private final PrinoZoProductsModule prinoZoProductsModule;

  private final AppComponent appComponent;

  private final PrinoZoProductsFragment prinoZoProductsFragment;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that the
   * AppComponent and the fragment are set.
   */
  private DaggerPrinoZoProductsComponent(PrinoZoProductsModule prinoZoProductsModuleParam,
      AppComponent appComponentParam, PrinoZoProductsFragment prinoZoProductsFragmentParam) {
    this.prinoZoProductsModule = prinoZoProductsModuleParam;
    this.prinoZoProductsFragment = prinoZoProductsFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static PrinoZoProductsComponent.Builder builder() {
    return new Builder();
  }

  private AuthDataRepository authDataRepository() {
    // Each checkNotNullFromComponent call here and below throws a NullPointerException if
    // AppComponent returns null, so a missing binding fails at injection time rather than later
    // inside a repository.
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    return new BootstrapRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.bootstrapService()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.appDictionaryErrorUseCase()));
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

  private BootstrapRepository bootstrapRepository() {
    // Each call builds its own remote data source, last-request store, RetrofitManager and
    // DeviceManager; only the DAOs and the bootstrap config come from AppComponent.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // deviceManager() runs twice per call, once inside bootstrapRepository() and once here, so the
    // use case and its bootstrap repository hold separate DeviceManager instances.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    // Calls apiRequestUseCase() afresh, so this data source does not share its request use case
    // with the one built in actionRemoteDataSource().
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), Preconditions.checkNotNullFromComponent(appComponent.appDictionaryErrorUseCase()), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.actionService()), Preconditions.checkNotNullFromComponent(appComponent.appDictionaryErrorUseCase()), apiRequestUseCase());
  }

  private ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.actionDao()));
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // The AnalyticsManagerWithExtras wrapper is created inline and is reachable only through this
    // use case.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private PrinoZoProductsViewModel prinoZoProductsViewModel() {
    // Building one view model runs the settings and action chains independently, so it creates two
    // ApiRequestUseCase and two BootstrapRepository instances, plus its own AnalyticsManager.
    return new PrinoZoProductsViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), settingsRepository(), actionRepository(), shimmerManager(), sendAnalyticsEventUseCase(), analyticsManager());
  }

  @Override
  public Activity provideActivity() {
    // Delegates to the module through the factory's static helper, which throws a
    // NullPointerException if the module returns null for this fragment.
    return PrinoZoProductsModule_ProvideActivityFactory.provideActivity(prinoZoProductsModule, prinoZoProductsFragment);
  }

  @Override
  public void inject(PrinoZoProductsFragment fragment) {
    injectPrinoZoProductsFragment(fragment);
  }

  private PrinoZoProductsFragment injectPrinoZoProductsFragment(
      PrinoZoProductsFragment instance) {
    // The view model is set before the analytics manager, and the fragment receives a different
    // AnalyticsManager instance from the one passed to its view model.
    PrinoZoProductsFragment_MembersInjector.injectViewModel(instance, prinoZoProductsViewModel());
    PrinoZoProductsFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * The setters reject null right away with a NullPointerException, while build() catches values
   * that were never set at all.
   */
  private static final class Builder implements PrinoZoProductsComponent.Builder {
    private AppComponent appComponent;

    private PrinoZoProductsFragment prinoZoProductsFragment;

    @Override
    public Builder coreComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder prinoZoProductsFragment(PrinoZoProductsFragment fragment) {
      this.prinoZoProductsFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PrinoZoProductsComponent build() {
      // Throws IllegalStateException if coreComponent or prinoZoProductsFragment was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(prinoZoProductsFragment, PrinoZoProductsFragment.class);
      // The module is always created here with its no-argument constructor; callers have no way to
      // supply their own.
      return new DaggerPrinoZoProductsComponent(new PrinoZoProductsModule(), appComponent, prinoZoProductsFragment);
    }
  }
}
