package pt.nos.welcome.di.mivemex.smsconfirmation;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.core.domain.UserPasswordlessAuthenticationUseCase;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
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

/**
 * Component for the SMS confirmation screen. Like the passwordless-auth component, it has no
 * scoped bindings: each private method returns a newly built instance, and shared dependencies
 * such as BootstrapRepository are constructed again wherever they appear in the graph.
 */
public final class DaggerSmsConfirmationComponent implements SmsConfirmationComponent {
  private final AppComponent appComponent;

  private final SmsConfirmationFragment smsConfirmationFragment;

  private final SmsConfirmationModule smsConfirmationModule;

  private final DaggerSmsConfirmationComponent smsConfirmationComponent = this;

  /**
   * Called only from the Builder, after both the app component and the fragment have been checked
   * for null.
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

  /**
   * Every AppComponent provision is wrapped in checkNotNullFromComponent. A null binding throws
   * NullPointerException while inject() is building the view model.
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
   * Not shared: the profile and device management data sources each receive their own
   * ApiRequestUseCase, with separate repositories.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private ProfileRemoteDataSource profileRemoteDataSource() {
    return new ProfileRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideProfileService()), apiRequestUseCase());
  }

  private ProfileLastRequestStore profileLastRequestStore() {
    return new ProfileLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private AvatarLastRequestStore avatarLastRequestStore() {
    return new AvatarLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.provideLastRequestDao()));
  }

  private ProfileRepository profileRepository() {
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.provideProfileDao()));
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementService()), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.provideDeviceManagementDao()));
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.provideMiscellaneousDao()));
  }

  /**
   * This view model needs only the passwordless use case, so one LoginManager is built per
   * injection. Its repositories are still separate from the view model's own.
   */
  private LoginManager loginManager() {
    return new LoginManager(Preconditions.checkNotNullFromComponent(appComponent.provideNOSAuth()), authDataRepository(), profileRepository(), bootstrapRepository(), deviceManagementRepository(), miscellaneousRepository(), Preconditions.checkNotNullFromComponent(appComponent.provideBootstrapConfig()));
  }

  private UserPasswordlessAuthenticationUseCase userPasswordlessAuthenticationUseCase() {
    return new UserPasswordlessAuthenticationUseCase(loginManager());
  }

  private AppDictionaryRepository appDictionaryRepository() {
    return new AppDictionaryRepository(Preconditions.checkNotNullFromComponent(appComponent.provideAppDictionaryDao()));
  }

  private GetAppDictionaryErrorUseCaseMobile getAppDictionaryErrorUseCaseMobile() {
    return new GetAppDictionaryErrorUseCaseMobile(Preconditions.checkNotNullFromComponent(appComponent.provideContext()), appDictionaryRepository());
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    return new SendAnalyticsEventUseCase(analyticsManager());
  }

  /**
   * The bootstrap and profile repositories passed directly here are different instances from those
   * inside the use case's LoginManager.
   */
  private SmsConfirmationViewModel smsConfirmationViewModel() {
    return new SmsConfirmationViewModel(bootstrapRepository(), profileRepository(), userPasswordlessAuthenticationUseCase(), getAppDictionaryErrorUseCaseMobile(), sendAnalyticsEventUseCase());
  }

  @Override
  public Activity provideActivity() {
    // Derives the activity from the fragment supplied to the builder through the factory's static
    // helper. A null from the module throws NullPointerException.
    return SmsConfirmationModule_ProvideActivityFactory.provideActivity(smsConfirmationModule, smsConfirmationFragment);
  }

  @Override
  public void inject(SmsConfirmationFragment fragment) {
    injectSmsConfirmationFragment(fragment);
  }

  /**
   * Sets both fragment fields and returns the same instance. The fragment's AnalyticsManager is a
   * separate instance from the one inside the view model's SendAnalyticsEventUseCase.
   */
  private SmsConfirmationFragment injectSmsConfirmationFragment(SmsConfirmationFragment instance) {
    SmsConfirmationFragment_MembersInjector.injectViewModel(instance, smsConfirmationViewModel());
    SmsConfirmationFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    return instance;
  }

  /**
   * Requires the app component and the fragment. The module has a no-argument constructor and is
   * created by build().
   */
  private static final class Builder implements SmsConfirmationComponent.Builder {
    private AppComponent appComponent;

    private SmsConfirmationFragment smsConfirmationFragment;

    @Override
    public Builder coreComponent(AppComponent module) {
      // Rejects null at once with NullPointerException.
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
      // Throws IllegalStateException naming the missing type if a required setter was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(smsConfirmationFragment, SmsConfirmationFragment.class);
      return new DaggerSmsConfirmationComponent(new SmsConfirmationModule(), appComponent, smsConfirmationFragment);
    }
  }
}
