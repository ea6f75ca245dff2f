/*
 * Wires GuideFragment's dependencies for the guide screen. The Builder collects the app-wide
 * AppComponent and the fragment, build refuses to continue unless both were set, and the
 * constructor stores them with a new GuideModule. inject then sets the fragment's view model,
 * analytics manager and menu controller, building the view model's whole graph from the private
 * factory methods. Those methods hold no cache: each call constructs fresh objects and asks
 * appComponent again for its DAOs, services and context. As a result, one injection creates
 * several separate copies of pieces such as ApiRequestUseCase and BootstrapRepository.
 */
package pt.nos.guide.di;

import android.app.Activity;
import config.AppConfigSource;

import dagger.internal.Preconditions;

import pt.nos.guide.ui.GuideFragment;
import pt.nos.guide.ui.GuideFragment_MembersInjector;
import pt.nos.guide.ui.GuideViewModel;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerGuideComponent implements GuideComponent {
  // Only read by provideActivity; build always supplies a fresh GuideModule.
  private final GuideModule guideModule;

  private final AppComponent appComponent;

  // The fragment given to the Builder; provideActivity passes this fragment to the module, not the
  // one later passed to inject.
  private final GuideFragment guideFragment;

  private final DaggerGuideComponent guideComponent = this;

  private DaggerGuideComponent(GuideModule guideModuleParam, AppComponent appComponentParam,
      GuideFragment guideFragmentParam) {
    this.guideModule = guideModuleParam;
    this.guideFragment = guideFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static GuideComponent.Builder builder() {
    return new DaggerGuideComponent.Builder();
  }

  // Most values taken from appComponent go through checkNotNullFromComponent. It throws
  // NullPointerException here, at construction, if the component returned null, rather than the
  // failure surfacing later inside the repository.
  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private BootstrapRemoteDataSource bootstrapRemoteDataSource() {
    // appDictionaryErrorUseCase is passed as returned, without that null check, here and in the
    // other remote data sources.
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
    // Each call builds its own remote source, last-request store, RetrofitManager and
    // DeviceManager, so two BootstrapRepository instances made in one injection share only what
    // appComponent hands back.
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Building guideViewModel reaches this twice, through scheduleRemoteDataSource and
    // settingsRemoteDataSource. Each of those calls also builds a BootstrapRepository, so with
    // buildMageUseCase one view model ends up with three BootstrapRepository instances.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private ChannelsRemoteDataSource channelsRemoteDataSource() {
    return new ChannelsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.channelsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ScheduleRemoteDataSource scheduleRemoteDataSource() {
    return new ScheduleRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.scheduleService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ChannelListLastRequestStore channelListLastRequestStore() {
    return new ChannelListLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore() {
    return new ChannelsCategoryLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ChannelsRepository channelsRepository() {
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.channelsDao()), appComponent.favouriteChannelsDao(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()));
  }

  private ScheduleLastRequestStore scheduleLastRequestStore() {
    return new ScheduleLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private GuideRepository guideRepository() {
    // The schedule source here gets its own ApiRequestUseCase, separate from the one inside
    // settingsRepository.
    return new GuideRepository(scheduleRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()), scheduleLastRequestStore());
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private BuildMageUseCase buildMageUseCase() {
    // Builds its own BootstrapRepository rather than sharing one with ApiRequestUseCase.
    return new BuildMageUseCase(bootstrapRepository());
  }

  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // Wraps analytics in an AnalyticsManagerWithExtras built from the login manager and context.
    // This is a different object from the AnalyticsManager injected into the fragment.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private GuideViewModel guideViewModel() {
    // Constructed anew on every inject call, together with its repositories, use cases and a new
    // AppConfigSource; the context is the one held by appComponent.
    return new GuideViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), guideRepository(), settingsRepository(), buildMageUseCase(), sendAnalyticsEventUseCase(), new AppConfigSource());
  }

  @Override
  public Activity provideActivity() {
    // Delegates to the factory's static method, which throws if the module returns a null
    // Activity.
    return GuideModule_ProvideActivityFactory.provideActivity(guideModule, guideFragment);
  }

  @Override
  public void inject(GuideFragment guideFragment) {
    // The fragment passed here may differ from the one given to the Builder. injectGuideFragment
    // returns the instance, but the value is not used here.
    injectGuideFragment(guideFragment);
  }

  // Sets three members on the fragment: a new view model, a new AnalyticsManager and the app's
  // menu controller, which is null-checked like other component values.
  private GuideFragment injectGuideFragment(GuideFragment instance) {
    GuideFragment_MembersInjector.injectViewModel(instance, guideViewModel());
    GuideFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    GuideFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    return instance;
  }

  // Collects the two required inputs; each setter returns the builder for chaining and rejects
  // null at once.
  private static final class Builder implements GuideComponent.Builder {
    private AppComponent appComponent;

    private GuideFragment guideFragment;

    @Override
    public DaggerGuideComponent.Builder coreComponent(AppComponent module) {
      this.appComponent = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerGuideComponent.Builder guideFragment(GuideFragment fragment) {
      this.guideFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GuideComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(guideFragment, GuideFragment.class);
      // GuideModule has no setter, so it is always created here with its no-argument constructor.
      return new DaggerGuideComponent(new GuideModule(), appComponent, guideFragment);
    }
  }
}
