/*
 * Builds and injects the dependencies of SmsConfirmationFragment. The builder takes the app
 * component and the fragment. The component's inject call then constructs a
 * SmsConfirmationViewModel and an AnalyticsManager and sets both on the fragment. Each private
 * factory method wraps DAOs, services, context and the login manager from the app component in new
 * repositories, data sources and use cases. Nothing is scoped, so every call rebuilds its whole
 * subgraph. Both builder inputs must be set before build, and provideActivity resolves the
 * activity through the module and the stored fragment.
 */
package pt.nos.welcome.di.mivemex.smsconfirmation;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.core.domain.UserPasswordlessAuthenticationUseCase;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.GetAppDictionaryErrorUseCaseMobile;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.welcome.ui.mivemex.smsconfirmation.SmsConfirmationFragment;
import pt.nos.welcome.ui.mivemex.smsconfirmation.SmsConfirmationFragment_MembersInjector;
import pt.nos.welcome.ui.mivemex.smsconfirmation.SmsConfirmationViewModel;

public final class DaggerSmsConfirmationComponent implements SmsConfirmationComponent {
  /**
   * Source of every shared dependency; the factory methods read it again on each call.
   */
  private final AppComponent appComponent;

  /**
   * The fragment this component serves; here it is only handed to the module to resolve the
   * activity.
   */
  private final SmsConfirmationFragment smsConfirmationFragment;

  /**
   * Created fresh in build(), one per component.
   */
  private final SmsConfirmationModule smsConfirmationModule;

  private final DaggerSmsConfirmationComponent smsConfirmationComponent = this;

  /**
   * Private, so instances come only from the Builder, after both inputs have been checked.
   */
  private DaggerSmsConfirmationComponent(SmsConfirmationModule smsConfirmationModuleParam,
      AppComponent appComponentParam, SmsConfirmationFragment smsConfirmationFragmentParam) {
    this.smsConfirmationModule = smsConfirmationModuleParam;
    this.smsConfirmationFragment = smsConfirmationFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static SmsConfirmationComponent.Builder builder() {
    return new Builder();
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // The app component's error use case goes in as returned, without the null check applied to
    // the service and the context.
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
    // Each call builds a new remote source, last-request store, RetrofitManager and DeviceManager.
    // The DAOs and the config come from the app component.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Builds its own AuthDataRepository, BootstrapRepository and DeviceManager, so each request
    // use case has a separate bootstrap graph.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
    // Pulls in a whole ApiRequestUseCase, so one ProfileRepository brings one extra
    // BootstrapRepository with it.
    return new ProfileRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.profileService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ProfileLastRequestStore profileLastRequestStore() {
    return new ProfileLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private AvatarLastRequestStore avatarLastRequestStore() {
    return new AvatarLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ProfileRepository profileRepository() {
    // Both last-request stores are built over the app component's lastRequestDao().
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  /**
   * The app component's one LoginManager, for the passwordless use case. Its repositories are
   * separate from the view model's own.
   */
  private LoginManager loginManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.loginManager());
  }

  private UserPasswordlessAuthenticationUseCase userPasswordlessAuthenticationUseCase() {
    return new UserPasswordlessAuthenticationUseCase(loginManager());
  }

  private AppDictionaryRepository appDictionaryRepository() {
    return new AppDictionaryRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()));
  }

  private GetAppDictionaryErrorUseCaseMobile getAppDictionaryErrorUseCaseMobile() {
    // Builds an error lookup over the dictionary DAO, distinct from the app component's
    // appDictionaryErrorUseCase() that the data sources receive.
    return new GetAppDictionaryErrorUseCaseMobile(Preconditions.checkNotNullFromComponent(appComponent.context()), appDictionaryRepository());
  }

  private AnalyticsManager analyticsManager() {
    // A new manager per call; only the fragment receives one here.
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // Reads the login manager straight from the app component, the same source loginManager()
    // uses.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private SmsConfirmationViewModel smsConfirmationViewModel() {
    // Arguments follow the order of SmsConfirmationViewModel's constructor, which takes no
    // AnalyticsManager. Trace of one call: BootstrapRepository is built twice (directly and inside
    // profileRepository's ApiRequestUseCase), with one AuthDataRepository and three
    // DeviceManagers.
    return new SmsConfirmationViewModel(bootstrapRepository(), profileRepository(), userPasswordlessAuthenticationUseCase(), getAppDictionaryErrorUseCaseMobile(), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Not cached: every call goes back through the module, and a null result throws
    // NullPointerException.
    return SmsConfirmationModule_ProvideActivityFactory.provideActivity(smsConfirmationModule, smsConfirmationFragment);
  }

  @Override
  public void inject(SmsConfirmationFragment fragment) {
    // Each call builds a new graph, so injecting the same fragment twice gives it a fresh view
    // model and analytics manager.
    injectSmsConfirmationFragment(fragment);
  }

  private SmsConfirmationFragment injectSmsConfirmationFragment(SmsConfirmationFragment instance) {
    // A missing non-null app-component value throws here, before the analytics manager is set.
    SmsConfirmationFragment_MembersInjector.injectViewModel(instance, smsConfirmationViewModel());
    SmsConfirmationFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  private static final class Builder implements SmsConfirmationComponent.Builder {
    private AppComponent appComponent;

    private SmsConfirmationFragment smsConfirmationFragment;

    @Override
    public Builder coreComponent(AppComponent module) {
      // Rejects null at once with NullPointerException rather than waiting for build().
      this.appComponent = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder smsConfirmationFragment(SmsConfirmationFragment fragment) {
      this.smsConfirmationFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SmsConfirmationComponent build() {
      // Throws IllegalStateException naming the type if coreComponent or smsConfirmationFragment
      // was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(smsConfirmationFragment, SmsConfirmationFragment.class);
      return new DaggerSmsConfirmationComponent(new SmsConfirmationModule(), appComponent, smsConfirmationFragment);
    }
  }
}
