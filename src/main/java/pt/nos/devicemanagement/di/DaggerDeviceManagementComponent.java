/*
 * Builds the object graph for the device management screen. Builder collects an AppComponent and
 * the DeviceManagementFragment, build() pairs them with a new DeviceManagementModule, and inject()
 * fills the fragment's view model and analytics manager. Each private factory method constructs
 * new objects on every call from the app component's provisions and the other factory methods, so
 * nothing created here is cached or shared between calls. Only objects returned by the
 * AppComponent, such as DAOs, services, Retrofit, the bootstrap config and the LoginManager, can
 * be common across the graph.
 */
package pt.nos.devicemanagement.di;

import android.app.Activity;
import app.injection.AppDictionaryErrorResolver;
import app.injection.LoginManagerFactory;
import app.injection.DependencyHolder;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Preconditions;

import pt.nos.core.domain.GetUrlsUseCase;
import pt.nos.core.domain.TvAuthStatusUseCase;
import pt.nos.core.domain.UserLogoutUseCase;
import pt.nos.devicemanagement.ui.DeviceManagementFragment;
import pt.nos.devicemanagement.ui.DeviceManagementFragment_MembersInjector;
import pt.nos.devicemanagement.ui.DeviceManagementViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository;
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;

public final class DaggerDeviceManagementComponent implements DeviceManagementComponent {
  /**
   * Refers to this same instance and holds no separate state.
   */
  private final DaggerDeviceManagementComponent deviceManagementComponent = this;

  /**
   * Created fresh in Builder.build() and read only by provideActivity().
   */
  private final DeviceManagementModule deviceManagementModule;

  /**
   * The fragment given to the builder, used only as the source of the Activity; inject() works on
   * its own argument, not on this field.
   */
  private final DeviceManagementFragment deviceManagementFragment;

  /**
   * Source of all app-wide provisions. Each checkNotNullFromComponent around its getters throws a
   * NullPointerException if a provision returns null, while appDictionaryErrorUseCase() and gson()
   * are passed through unchecked.
   */
  private final AppComponent appComponent;

  /**
   * Reached only through Builder.build(), which has already rejected a null app component or
   * fragment.
   */
  private DaggerDeviceManagementComponent(DeviceManagementModule deviceManagementModuleParam,
      AppComponent appComponentParam, DeviceManagementFragment deviceManagementFragmentParam) {
    this.deviceManagementModule = deviceManagementModuleParam;
    this.deviceManagementFragment = deviceManagementFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static DeviceManagementComponent.Builder builder() {
    return new Builder();
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private AuthDataRepository authDataRepository() {
    // Built over three DAOs, and built again on every call, so the view model, the error resolver,
    // the DependencyHolder and each ApiRequestUseCase each hold a separate AuthDataRepository.
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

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

  private BootstrapRepository bootstrapRepository() {
    // Every call builds a whole new chain: a new remote data source, last-request store,
    // RetrofitManager and DeviceManager, with only the DAOs and config coming from the app
    // component. Because apiRequestUseCase(), getUrlsUseCase(), tvAuthStatusUseCase() and the view
    // model all call this, one injection creates several separate BootstrapRepository objects.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Each remote data source below calls this, so each gets its own ApiRequestUseCase with its
    // own AuthDataRepository, BootstrapRepository and DeviceManager.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    // The same deviceManagementDao provision also feeds AuthDataRepository and
    // BootstrapRepository, so all three read one DAO through separate repository objects.
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
    return new ProfileRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.profileService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ProfileLastRequestStore profileLastRequestStore() {
    return new ProfileLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private AvatarLastRequestStore avatarLastRequestStore() {
    return new AvatarLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ProfileRepository profileRepository() {
    // The profile and avatar last-request stores are two distinct objects over the same
    // lastRequestDao.
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  private GetUrlsUseCase getUrlsUseCase() {
    return new GetUrlsUseCase(bootstrapRepository(), authDataRepository());
  }

  /**
   * The app component's one LoginManager, with the app's own repositories, not the copies the
   * view model receives directly.
   */
  private LoginManager loginManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.loginManager());
  }

  private SubscriptionRemoteDataSource subscriptionRemoteDataSource() {
    return new SubscriptionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.subscriptionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SubscriptionRepository subscriptionRepository() {
    // Unlike the other last-request stores, the subscription validation store is built inline
    // here, but it wraps the same lastRequestDao as they do.
    return new SubscriptionRepository(subscriptionRemoteDataSource(), new pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao())));
  }

  private WhatsNewDataSource whatsNewDataSource() {
    return new WhatsNewDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.whatsNewService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private WhatsNewRepository whatsNewRepository() {
    return new WhatsNewRepository(Preconditions.checkNotNullFromComponent(appComponent.whatsNewDao()), whatsNewDataSource());
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    // The argument order differs from the other remote data sources: ApiRequestUseCase comes
    // first, and gson() is passed without a null check.
    return new CatalogRemoteDataSource(apiRequestUseCase(), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.gson(), Preconditions.checkNotNullFromComponent(appComponent.catalogService()), appComponent.appDictionaryErrorUseCase());
  }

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
    // context() is passed here without checkNotNullFromComponent. The four catalog last-request
    // stores are separate objects that each wrap the same lastRequestDao.
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.actionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.actionDao()));
  }

  private AnalyticsManager analyticsManager() {
    // Returns a new AnalyticsManager on every call, so the fragment, the TvAuthStatusUseCase and
    // the DependencyHolder each receive a distinct one.
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private TvAuthStatusUseCase tvAuthStatusUseCase() {
    // The Activity comes from provideActivity(), which goes through the module and the builder's
    // fragment. The other arguments match those of the DependencyHolder built in
    // deviceManagementViewModel(), which also takes a GetBootstrapRequestUpdateRateUseCase.
    return new TvAuthStatusUseCase(bootstrapRepository(), subscriptionRepository(), profileRepository(), settingsRepository(), whatsNewRepository(), authDataRepository(), miscellaneousRepository(), catalogRepository(), actionRepository(), loginManager(), provideActivity(), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), deviceManager(), analyticsManager(), deviceManagementRepository());
  }

  /**
   * The LoginManager passed here and the one inside tvAuthStatusUseCase() are the app component's
   * one instance.
   */
  private UserLogoutUseCase userLogoutUseCase() {
    return new UserLogoutUseCase(loginManager(), tvAuthStatusUseCase());
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // Reads loginManager directly from the app component instead of through loginManager(); both
    // use the same provision under the same non-null check.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private DeviceManagementViewModel deviceManagementViewModel() {
    // Rebuilds the whole view model graph on each call. bootstrapRepository() alone is called
    // three times directly (error resolver, DependencyHolder, update-rate use case), and more
    // times through the data sources, yielding separate instances. The Activity is cast to
    // FragmentActivity for DependencyHolder, so a plain Activity from provideActivity() makes this
    // throw ClassCastException.
    return new DeviceManagementViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), miscellaneousRepository(), deviceManagementRepository(), settingsRepository(), profileRepository(), new AppDictionaryErrorResolver(bootstrapRepository(), authDataRepository()), new LoginManagerFactory(loginManager(), new DependencyHolder(bootstrapRepository(), subscriptionRepository(), profileRepository(), settingsRepository(), whatsNewRepository(), authDataRepository(), miscellaneousRepository(), catalogRepository(), actionRepository(), loginManager(), (FragmentActivity) provideActivity(), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), deviceManager(), analyticsManager(), deviceManagementRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()))), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Calls the factory's static method with the stored fragment rather than a Provider. The
    // module derives the Activity from the fragment, and a null result throws
    // NullPointerException.
    return DeviceManagementModule_ProvideActivityFactory.provideActivity(deviceManagementModule, deviceManagementFragment);
  }

  @Override
  public void inject(DeviceManagementFragment deviceManagementFragment) {
    // The fragment passed here receives the fields, but the graph's Activity is still derived from
    // the fragment given to the builder.
    injectDeviceManagementFragment(deviceManagementFragment);
  }

  private DeviceManagementFragment injectDeviceManagementFragment(
      DeviceManagementFragment instance) {
    // Building the view model resolves provideActivity() and the FragmentActivity cast first, so a
    // failure there aborts injection before the analytics manager is set.
    DeviceManagementFragment_MembersInjector.injectViewModel(instance, deviceManagementViewModel());
    DeviceManagementFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Both setters reject null at once through checkNotNull; build() then throws
   * IllegalStateException for any setter that was never called.
   */
  private static final class Builder implements DeviceManagementComponent.Builder {
    private AppComponent appComponent;

    private DeviceManagementFragment deviceManagementFragment;

    @Override
    public Builder coreComponent(pt.nos.iris.online.di.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder deviceManagementFragment(DeviceManagementFragment deviceManagementFragment) {
      this.deviceManagementFragment = Preconditions.checkNotNull(deviceManagementFragment);
      return this;
    }

    @Override
    public DeviceManagementComponent build() {
      // Checks run only at build time, so a missing argument surfaces here rather than as a null
      // deep inside a factory method.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(deviceManagementFragment, DeviceManagementFragment.class);
      // Each build() creates a new DeviceManagementModule, so components never share module state.
      return new DaggerDeviceManagementComponent(new DeviceManagementModule(), appComponent, deviceManagementFragment);
    }
  }
}
