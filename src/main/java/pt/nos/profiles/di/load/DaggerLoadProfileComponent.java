/*
 * Builds the dependency graph for the profile loading fragment from services exposed by an
 * AppComponent and injects the resulting LoadProfileViewModel into it. Construction goes through
 * the Builder, which needs both the AppComponent and the fragment. After that, inject creates the
 * view model from six repositories and an AnalyticsManager. Nothing is cached: each private method
 * constructs new objects on every call, so one inject builds six ApiRequestUseCase and six
 * BootstrapRepository instances, one for each place they are needed. The only fields are the
 * AppComponent, the fragment and the module, all fixed when build runs.
 */
package pt.nos.profiles.di.load;

import android.app.Activity;

import dagger.internal.Preconditions;

import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;
import pt.nos.profiles.ui.load.LoadProfileFragment;
import pt.nos.profiles.ui.load.LoadProfileFragment_MembersInjector;
import pt.nos.profiles.ui.load.LoadProfileViewModel;

public final class DaggerLoadProfileComponent implements LoadProfileComponent {
  /**
   * Created once in build and read only by provideActivity.
   */
  private final LoadProfileModule loadProfileModule;

  /**
   * Fragment captured at build time; only provideActivity reads it, since inject works on its
   * argument.
   */
  private final LoadProfileFragment loadProfileFragment;

  private final DaggerLoadProfileComponent loadProfileComponent = this;

  /**
   * Each accessor wrapped in checkNotNullFromComponent throws a NullPointerException during graph
   * construction if it returns null; several accessors below are passed without that check.
   */
  private final AppComponent appComponent;

  private DaggerLoadProfileComponent(LoadProfileModule loadProfileModuleParam,
      AppComponent appComponentParam, LoadProfileFragment loadProfileFragmentParam) {
    this.loadProfileModule = loadProfileModuleParam;
    this.loadProfileFragment = loadProfileFragmentParam;
    this.appComponent = appComponentParam;
  }

  public static LoadProfileComponent.Builder builder() {
    return new DaggerLoadProfileComponent.Builder();
  }

  private AuthDataRepository authDataRepository() {
    // Used directly by the view model and inside every ApiRequestUseCase, each time as a new
    // instance over the same three DAOs.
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
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private ApiRequestUseCase apiRequestUseCase() {
    // Called six times per view model build: for the catalog, profile and channels data sources,
    // for two schedule data sources, and once directly by ChannelsRepository, so each call brings
    // its own AuthDataRepository, BootstrapRepository and two DeviceManagers.
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    // Gson and appDictionaryErrorUseCase are passed as returned, without the null check applied to
    // the other AppComponent values.
    return new CatalogRemoteDataSource(apiRequestUseCase(), Preconditions.checkNotNullFromComponent(appComponent.context()), appComponent.gson(), Preconditions.checkNotNullFromComponent(appComponent.catalogService()), appComponent.appDictionaryErrorUseCase());
  }

  private CatalogHomeRootItemsLastRequestStore catalogHomeRootItemsLastRequestStore() {
    // The four catalog stores differ only in type; each gets the same lastRequestDao, and
    // CatalogRepository takes them in the order home, MyTv, NPlay, Store.
    return new CatalogHomeRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogMyTvRootItemsLastRequestStore catalogMyTvRootItemsLastRequestStore(
      ) {
    return new CatalogMyTvRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogNPlayRootItemsLastRequestStore catalogNPlayRootItemsLastRequestStore(
      ) {
    return new CatalogNPlayRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogStoreRootItemsLastRequestStore catalogStoreRootItemsLastRequestStore(
      ) {
    return new CatalogStoreRootItemsLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private CatalogRepository catalogRepository() {
    // The context here is passed without the null check used elsewhere in this class, so a null
    // context would reach CatalogRepository instead of failing at this point.
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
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
    return new ProfileRepository(profileRemoteDataSource(), profileLastRequestStore(), avatarLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.profileDao()));
  }

  private ChannelsRemoteDataSource channelsRemoteDataSource() {
    return new ChannelsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.channelsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ScheduleRemoteDataSource scheduleRemoteDataSource() {
    // ChannelsRepository and GuideRepository each call this, so the two repositories never share a
    // schedule data source.
    return new ScheduleRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.scheduleService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ChannelListLastRequestStore channelListLastRequestStore() {
    return new ChannelListLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ChannelsCategoryLastRequestStore channelsCategoryLastRequestStore() {
    return new ChannelsCategoryLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private ChannelsRepository channelsRepository() {
    // The favourite-channels store is built inline, and both its lastRequestDao and
    // favouriteChannelsDao are passed unchecked, while channelsDao and guideDao go through the
    // null check.
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.channelsDao()), appComponent.favouriteChannelsDao(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()));
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private ScheduleLastRequestStore scheduleLastRequestStore() {
    return new ScheduleLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private GuideRepository guideRepository() {
    // Built from a new schedule data source and its own ScheduleLastRequestStore over the shared
    // lastRequestDao.
    return new GuideRepository(scheduleRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()), scheduleLastRequestStore());
  }

  private AnalyticsManager analyticsManager() {
    // Passed to the view model as its last argument; the fragment itself gets no analytics field
    // in this class.
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private LoadProfileViewModel loadProfileViewModel() {
    // Creates the whole graph from scratch on each call; the AuthDataRepository passed directly is
    // a different object from the ones inside the data sources.
    return new LoadProfileViewModel(catalogRepository(), authDataRepository(), profileRepository(), channelsRepository(), miscellaneousRepository(), guideRepository(), analyticsManager());
  }

  @Override
  public Activity provideActivity() {
    // Delegates to the factory's static method with the build-time fragment, so a null from the
    // module surfaces as a NullPointerException.
    return LoadProfileModule_ProvideActivityFactory.provideActivity(loadProfileModule, loadProfileFragment);
  }

  @Override
  public void inject(LoadProfileFragment loadProfileFragment) {
    // Every call builds a fresh view model and assigns it to the given fragment.
    injectLoadProfileFragment(loadProfileFragment);
  }

  private LoadProfileFragment injectLoadProfileFragment(LoadProfileFragment instance) {
    // Only the view model is injected; inject ignores the returned instance.
    LoadProfileFragment_MembersInjector.injectViewModel(instance, loadProfileViewModel());
    return instance;
  }

  /**
   * Both setters reject null at once, and build then checks that each was called at least once.
   */
  private static final class Builder implements LoadProfileComponent.Builder {
    private AppComponent appComponent;

    private LoadProfileFragment loadProfileFragment;

    @Override
    public DaggerLoadProfileComponent.Builder coreComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerLoadProfileComponent.Builder loadProfileFragment(
        LoadProfileFragment loadProfileFragment) {
      this.loadProfileFragment = Preconditions.checkNotNull(loadProfileFragment);
      return this;
    }

    @Override
    public LoadProfileComponent build() {
      // A missing input causes an IllegalStateException naming its type; the module is always
      // created here with its no-argument constructor.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(loadProfileFragment, LoadProfileFragment.class);
      return new DaggerLoadProfileComponent(new LoadProfileModule(), appComponent, loadProfileFragment);
    }
  }
}
