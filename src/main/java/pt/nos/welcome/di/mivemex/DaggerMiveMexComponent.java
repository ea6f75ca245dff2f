/*
 * Builds and injects the dependencies of MiveMexFragment. The builder takes the app component and
 * the fragment. The component's inject call then constructs a MiveMexViewModel and an
 * AnalyticsManager and sets both on the fragment. Each private factory method pulls DAOs,
 * services, context and the login manager from the app component and wraps them in new
 * repositories, data sources and use cases, calling the other factory methods for nested parts.
 * Both builder inputs must be set before build, and provideActivity asks the module for the
 * activity of the stored fragment.
 */
package pt.nos.welcome.di.mivemex;

import android.app.Activity;
import app.injection.AppDictionaryErrorResolver;

import dagger.internal.Preconditions;

import pt.nos.core.domain.GetUrlsUseCase;
import pt.nos.core.domain.UserPasswordlessAuthenticationUseCase;
import pt.nos.core.domain.UserRegisterUseCase;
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
import pt.nos.welcome.ui.mivemex.MiveMexFragment;
import pt.nos.welcome.ui.mivemex.MiveMexFragment_MembersInjector;
import pt.nos.welcome.ui.mivemex.MiveMexViewModel;

/**
 * Component for the passwordless-auth screen, built around the app component and the fragment.
 * Nothing here is scoped, so every private factory method builds a fresh object graph on each
 * call. One miveMexViewModel() call, for example, constructs BootstrapRepository many
 * times: directly, inside every ApiRequestUseCase and inside the AppDictionaryErrorResolver.
 */
public final class DaggerMiveMexComponent implements MiveMexComponent {
  /**
   * Source of every shared dependency; the factory methods read it again on each call rather than
   * keeping what it returned.
   */
  private final AppComponent appComponent;

  /**
   * The fragment this component serves; here it is only handed to the module to resolve the
   * activity.
   */
  private final MiveMexFragment miveMexFragment;

  /**
   * Created fresh in build(), so each component has its own module instance.
   */
  private final MiveMexModule miveMexModule;

  private final DaggerMiveMexComponent miveMexComponent = this;

  /**
   * Private, so instances come only from the Builder, after both required inputs have been
   * checked.
   */
  private DaggerMiveMexComponent(MiveMexModule miveMexModuleParam,
      AppComponent appComponentParam, MiveMexFragment miveMexFragmentParam) {
    this.miveMexModule = miveMexModuleParam;
    this.miveMexFragment = miveMexFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static MiveMexComponent.Builder builder() {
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
    // Each call builds four new helpers for this repository: the remote source, the last-request
    // store, the RetrofitManager and the DeviceManager. The DAOs and the config come from the app
    // component.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Builds its own AuthDataRepository, BootstrapRepository and DeviceManager, so every
    // ApiRequestUseCase carries a separate bootstrap graph.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
    // Pulls in a whole ApiRequestUseCase, so one ProfileRepository already brings one extra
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
    // The two last-request stores are each built over the app component's lastRequestDao(), the
    // same call the bootstrap store uses.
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
   * The app component's one LoginManager: the passwordless and register use cases in the view
   * model hold the same instance.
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
    // appDictionaryErrorUseCase() that the data sources and the register use case receive.
    return new GetAppDictionaryErrorUseCaseMobile(Preconditions.checkNotNullFromComponent(appComponent.context()), appDictionaryRepository());
  }

  private UserRegisterUseCase userRegisterUseCase() {
    return new UserRegisterUseCase(loginManager(), appComponent.appDictionaryErrorUseCase());
  }

  private GetUrlsUseCase getUrlsUseCase() {
    return new GetUrlsUseCase(bootstrapRepository(), authDataRepository());
  }

  private AnalyticsManager analyticsManager() {
    // A new manager per call: the fragment and the view model end up holding two different
    // instances.
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // Reads the login manager straight from the app component, the same source loginManager()
    // uses.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private MiveMexViewModel miveMexViewModel() {
    // Arguments follow the order of MiveMexViewModel's constructor. Trace of one call:
    // BootstrapRepository is built three times (directly, in profileRepository's ApiRequestUseCase
    // and in the resolver). AuthDataRepository is built twice. DeviceManager is built four times:
    // once in each bootstrap repository plus once in the request use case.
    return new MiveMexViewModel(bootstrapRepository(), profileRepository(), userPasswordlessAuthenticationUseCase(), getAppDictionaryErrorUseCaseMobile(), userRegisterUseCase(), new AppDictionaryErrorResolver(bootstrapRepository(), authDataRepository()), sendAnalyticsEventUseCase(), analyticsManager());
  }

  @Override
  public Activity provideActivity() {
    // Not cached: every call goes back through the module with the stored fragment, and a null
    // result throws NullPointerException.
    return MiveMexModule_ProvideActivityFactory.provideActivity(miveMexModule, miveMexFragment);
  }

  @Override
  public void inject(MiveMexFragment fragment) {
    // Each call builds a new graph, so injecting the same fragment twice gives it a fresh view
    // model and analytics manager.
    injectMiveMexFragment(fragment);
  }

  private MiveMexFragment injectMiveMexFragment(MiveMexFragment instance) {
    // If an app-component value checked for null is missing, the exception stops injection here,
    // before the analytics manager is set.
    MiveMexFragment_MembersInjector.injectViewModel(instance, miveMexViewModel());
    MiveMexFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter returns this for chaining.
   */
  private static final class Builder implements MiveMexComponent.Builder {
    private AppComponent appComponent;

    private MiveMexFragment miveMexFragment;

    @Override
    public Builder coreComponent(AppComponent module) {
      // Rejects null at once with NullPointerException rather than waiting for build().
      this.appComponent = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder miveMexFragment(MiveMexFragment fragment) {
      this.miveMexFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MiveMexComponent build() {
      // Throws IllegalStateException naming the type if coreComponent or miveMexFragment was never
      // called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(miveMexFragment, MiveMexFragment.class);
      return new DaggerMiveMexComponent(new MiveMexModule(), appComponent, miveMexFragment);
    }
  }
}
