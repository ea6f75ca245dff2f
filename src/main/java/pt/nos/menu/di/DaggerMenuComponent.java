/*
 * Builds the menu screen's dependencies on top of an AppComponent and fills in a MenuFragment's
 * injected members. A caller gets a Builder from builder(), supplies both the AppComponent and the
 * MenuFragment, and calls build(). It then calls inject(fragment), which pulls controllers
 * straight from the AppComponent and assembles a MenuViewModel through the chain of private
 * factory methods. Those methods keep no cache: each call constructs new repositories, data
 * sources and use cases, so two consumers share an object only when the AppComponent hands out the
 * same instance. The Activity that TvAuthStatusUseCase needs comes from MenuModule applied to the
 * fragment given to the builder.
 */
package pt.nos.menu.di;

import android.app.Activity;
import app.injection.AppDictionaryErrorResolver;
import app.navigation.BottomMenuColorManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import pt.nos.core.domain.BannerChannelRelatedUseCase;
import pt.nos.core.domain.GetUrlsUseCase;
import pt.nos.core.domain.TvAuthStatusUseCase;
import pt.nos.core.domain.UserLogoutUseCase;
import pt.nos.iris.online.di.AppComponent;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.commons_views.manager.ShimmerManager;
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras;
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SearchRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.VideoPathRemoteDataSource;
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource;
import pt.nos.libraries.data_repository.api.manager.DeviceManager;
import pt.nos.libraries.data_repository.api.manager.RetrofitManager;
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.domain.GetDrmInfoUseCase;
import pt.nos.libraries.data_repository.domain.GetVideoPathUseCase;
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.RatingDialogInfoRepository;
import pt.nos.libraries.data_repository.repositories.SearchRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.libraries.data_repository.repositories.StreamingPreferenceRepository;
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository;
import pt.nos.libraries.data_repository.repositories.VideoPathRepository;
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository;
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
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchWithContentLastRequestStore;
import pt.nos.menu.MenuFragment;
import pt.nos.menu.MenuFragment_MembersInjector;
import pt.nos.menu.MenuItemHelper;
import pt.nos.menu.MenuViewModel;

public final class DaggerMenuComponent implements MenuComponent {
  /**
   * Created by Builder.build() with its no-argument constructor and used only by provideActivity
   * to turn the fragment into an Activity.
   */
  private final MenuModule menuModule;

  /**
   * Source of every app-wide dependency. Each checkNotNullFromComponent wrapper below throws
   * NullPointerException when the AppComponent returns null for that provision, so a missing
   * binding fails at the point of use rather than inside a constructor.
   */
  private final AppComponent appComponent;

  /**
   * The fragment given to the builder. It feeds provideActivity and need not be the same object
   * that is later passed to inject.
   */
  private final MenuFragment menuFragment;

  private final DaggerMenuComponent menuComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * AppComponent or fragment.
   */
  private DaggerMenuComponent(MenuModule menuModuleParam, AppComponent appComponentParam,
      MenuFragment menuFragmentParam) {
    this.menuModule = menuModuleParam;
    this.menuFragment = menuFragmentParam;
    this.appComponent = appComponentParam;
  }

  /**
   * Returns a fresh Builder on each call, so nothing is shared between components built from
   * different builders.
   */
  public static MenuComponent.Builder builder() {
    return new Builder();
  }

  /**
   * appDictionaryErrorUseCase() is passed without a null check, unlike the service and context,
   * and the same holds in every remote data source below.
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
   * Builds its own data source, store, RetrofitManager and DeviceManager on each call. None of
   * these reaches apiRequestUseCase, so building a BootstrapRepository never builds a second one
   * inside it.
   */
  private BootstrapRepository bootstrapRepository() {
    return new BootstrapRepository(bootstrapRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapDao()), bootstrapLastRequestStore(), retrofitManager(), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()), deviceManager());
  }

  private AuthDataRepository authDataRepository() {
    return new AuthDataRepository(Preconditions.checkNotNullFromComponent(appComponent.authDataDao()), Preconditions.checkNotNullFromComponent(appComponent.profileDao()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  /**
   * Every remote data source below except BootstrapRemoteDataSource takes one of these, and each
   * call builds a new AuthDataRepository, BootstrapRepository and DeviceManager. Much of the
   * duplication in larger graphs comes from here.
   */
  private ApiRequestUseCase apiRequestUseCase() {
    return new ApiRequestUseCase(authDataRepository(), bootstrapRepository(), deviceManager());
  }

  private SearchRemoteDataSource searchRemoteDataSource() {
    return new SearchRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.searchService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SearchLastRequestStore searchLastRequestStore() {
    return new SearchLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private SearchWithContentLastRequestStore searchWithContentLastRequestStore() {
    return new SearchWithContentLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  /**
   * Three new objects per call; both last-request stores wrap the same lastRequestDao provision,
   * and the search DAO is checked for null.
   */
  private SearchRepository searchRepository() {
    return new SearchRepository(searchRemoteDataSource(), searchLastRequestStore(), searchWithContentLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.searchDao()));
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

  private VideoPathRemoteDataSource videoPathRemoteDataSource() {
    return new VideoPathRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.videoPathService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private VideoPathRepository videoPathRepository() {
    return new VideoPathRepository(videoPathRemoteDataSource());
  }

  /**
   * Depends only on a DAO, so it adds no network objects to the graph.
   */
  private StreamingPreferenceRepository streamingPreferenceRepository() {
    return new StreamingPreferenceRepository(Preconditions.checkNotNullFromComponent(appComponent.streamingPreferenceDao()));
  }

  private GetDrmInfoUseCase getDrmInfoUseCase() {
    return new GetDrmInfoUseCase(authDataRepository(), bootstrapRepository(), streamingPreferenceRepository());
  }

  /**
   * Example of how instances multiply: one call builds a BootstrapRepository directly, one inside
   * videoPathRepository via apiRequestUseCase, one in getDrmInfoUseCase and one for
   * GetBootstrapRequestUpdateRateUseCase, which makes four separate BootstrapRepository objects.
   */
  private GetVideoPathUseCase getVideoPathUseCase() {
    return new GetVideoPathUseCase(Preconditions.checkNotNullFromComponent(appComponent.context()), bootstrapRepository(), videoPathRepository(), getDrmInfoUseCase(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
  }

  private BuildMageUseCase buildMageUseCase() {
    return new BuildMageUseCase(bootstrapRepository());
  }

  private MiscellaneousRepository miscellaneousRepository() {
    return new MiscellaneousRepository(Preconditions.checkNotNullFromComponent(appComponent.miscellaneousDao()));
  }

  private DeviceManagementRemoteDataSource deviceManagementRemoteDataSource() {
    return new DeviceManagementRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private DeviceManagementRepository deviceManagementRepository() {
    return new DeviceManagementRepository(deviceManagementRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.deviceManagementDao()));
  }

  private RatingDialogInfoRepository ratingDialogInfoRepository() {
    return new RatingDialogInfoRepository(Preconditions.checkNotNullFromComponent(appComponent.ratingDialogInfoDao()));
  }

  private SettingsRemoteDataSource settingsRemoteDataSource() {
    return new SettingsRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.settingsService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SettingsRepository settingsRepository() {
    return new SettingsRepository(Preconditions.checkNotNullFromComponent(appComponent.appDictionaryDao()), settingsRemoteDataSource());
  }

  private ShimmerManager shimmerManager() {
    return new ShimmerManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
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
    // FavoriteChannelsLastRequestStore is built inline here, and it and favouriteChannelsDao() get
    // their DAOs without the null check the other arguments receive. The repository also takes an
    // ApiRequestUseCase of its own besides the ones inside its two remote data sources.
    return new ChannelsRepository(apiRequestUseCase(), channelsRemoteDataSource(), scheduleRemoteDataSource(), channelListLastRequestStore(), new FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()), channelsCategoryLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.channelsDao()), appComponent.favouriteChannelsDao(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()));
  }

  private ScheduleLastRequestStore scheduleLastRequestStore() {
    return new ScheduleLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao()));
  }

  private GuideRepository guideRepository() {
    return new GuideRepository(scheduleRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.guideDao()), scheduleLastRequestStore());
  }

  private GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase() {
    // One call builds six BootstrapRepository objects: one directly, three in channelsRepository
    // (its own ApiRequestUseCase plus the channels and schedule data sources), one in
    // guideRepository's schedule data source, and one for the update-rate use case.
    return new GetChannelsRelatedInfoUseCase(bootstrapRepository(), channelsRepository(), guideRepository(), new GetBootstrapRequestUpdateRateUseCase(bootstrapRepository()));
  }

  private BannerChannelRelatedUseCase bannerChannelRelatedUseCase() {
    return new BannerChannelRelatedUseCase(channelsRepository());
  }

  private GetUrlsUseCase getUrlsUseCase() {
    return new GetUrlsUseCase(bootstrapRepository(), authDataRepository());
  }

  /**
   * The app component's one LoginManager: UserLogoutUseCase and its TvAuthStatusUseCase hold the
   * same instance.
   */
  private LoginManager loginManager() {
    // Builds nothing. It returns the app component's provision and throws NullPointerException if
    // that is null.
    return Preconditions.checkNotNullFromComponent(appComponent.loginManager());
  }

  private SubscriptionRemoteDataSource subscriptionRemoteDataSource() {
    return new SubscriptionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.subscriptionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private SubscriptionRepository subscriptionRepository() {
    // The subscription validation store is built inline from the checked lastRequestDao rather
    // than through its own factory method.
    return new SubscriptionRepository(subscriptionRemoteDataSource(), new pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao())));
  }

  private WhatsNewDataSource whatsNewDataSource() {
    return new WhatsNewDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.whatsNewService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private WhatsNewRepository whatsNewRepository() {
    return new WhatsNewRepository(Preconditions.checkNotNullFromComponent(appComponent.whatsNewDao()), whatsNewDataSource());
  }

  private CatalogRemoteDataSource catalogRemoteDataSource() {
    // Argument order differs from the other data sources: the ApiRequestUseCase comes first, and
    // gson() is passed without a null check.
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
    // appComponent.context() is passed here without checkNotNullFromComponent, while the other
    // constructors that take the context check it.
    return new CatalogRepository(appComponent.context(), catalogRemoteDataSource(), catalogHomeRootItemsLastRequestStore(), catalogMyTvRootItemsLastRequestStore(), catalogNPlayRootItemsLastRequestStore(), catalogStoreRootItemsLastRequestStore(), Preconditions.checkNotNullFromComponent(appComponent.catalogDao()));
  }

  private ActionRemoteDataSource actionRemoteDataSource() {
    return new ActionRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.actionService()), appComponent.appDictionaryErrorUseCase(), apiRequestUseCase());
  }

  private ActionRepository actionRepository() {
    return new ActionRepository(actionRemoteDataSource(), Preconditions.checkNotNullFromComponent(appComponent.actionDao()));
  }

  /**
   * A new AnalyticsManager per call, so the fragment's injected one and the one inside
   * TvAuthStatusUseCase are separate instances.
   */
  private AnalyticsManager analyticsManager() {
    return new AnalyticsManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  private TvAuthStatusUseCase tvAuthStatusUseCase() {
    // Pulls in most of the graph plus provideActivity(). Building it therefore resolves the
    // Activity from the builder's fragment through MenuModule, and a null Activity fails here with
    // NullPointerException.
    return new TvAuthStatusUseCase(bootstrapRepository(), subscriptionRepository(), profileRepository(), settingsRepository(), whatsNewRepository(), authDataRepository(), miscellaneousRepository(), catalogRepository(), actionRepository(), loginManager(), provideActivity(), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.bootstrapConfig()), deviceManager(), analyticsManager(), deviceManagementRepository());
  }

  private UserLogoutUseCase userLogoutUseCase() {
    // Builds a complete TvAuthStatusUseCase, including the Activity lookup, every time it is
    // called.
    return new UserLogoutUseCase(loginManager(), tvAuthStatusUseCase());
  }

  private WatchTogetherRelatedInfoUseCase watchTogetherRelatedInfoUseCase() {
    return new WatchTogetherRelatedInfoUseCase(Preconditions.checkNotNullFromComponent(appComponent.watchTogetherRepository()), profileRepository());
  }

  private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
    // Reads the login manager from the app component directly rather than through loginManager(),
    // with the same null check, so both paths yield whatever the component provides.
    return new SendAnalyticsEventUseCase(new AnalyticsManagerWithExtras(Preconditions.checkNotNullFromComponent(appComponent.loginManager()), Preconditions.checkNotNullFromComponent(appComponent.context())));
  }

  private MenuViewModel menuViewModel() {
    // AppDictionaryErrorResolver receives yet another BootstrapRepository and AuthDataRepository
    // pair, separate from the ones passed as the second and third constructor arguments.
    MenuViewModel menuViewModel = new MenuViewModel(Preconditions.checkNotNullFromComponent(appComponent.context()), bootstrapRepository(), authDataRepository(), searchRepository(), profileRepository(), getVideoPathUseCase(), buildMageUseCase(), miscellaneousRepository(), deviceManagementRepository(), ratingDialogInfoRepository(), settingsRepository(), getChannelsRelatedInfoUseCase(), new AppDictionaryErrorResolver(bootstrapRepository(), authDataRepository()), watchTogetherRelatedInfoUseCase(), sendAnalyticsEventUseCase());
    // These two are set as fields only after construction. Code run by MenuViewModel's constructor
    // therefore sees them unset, and they become usable only once these lines have run.
    menuViewModel.userLogoutUseCase = userLogoutUseCase();
    menuViewModel.bannerChannelRelatedUseCase = bannerChannelRelatedUseCase();
    return menuViewModel;
  }

  /**
   * Fills the fragment's menu item helper slot with a new BottomMenuColorManager built from the
   * context.
   */
  private BottomMenuColorManager menuItemHelper() {
    return new BottomMenuColorManager(Preconditions.checkNotNullFromComponent(appComponent.context()));
  }

  @Override
  public Activity provideActivity() {
    // Goes through the factory's static method, so MenuModule.provideActivity sees the builder's
    // fragment, and a null return throws NullPointerException.
    return MenuModule_ProvideActivityFactory.provideActivity(menuModule, menuFragment);
  }

  @Override
  public void inject(MenuFragment fragment) {
    // The fragment passed here is the injection target, while provideActivity still uses the
    // fragment the builder received.
    injectMenuFragment(fragment);
  }

  private MenuFragment injectMenuFragment(MenuFragment instance) {
    // Each call below sets one member through MenuFragment_MembersInjector. Controllers come
    // straight from the app component, while the view model, helper and analytics manager are
    // built fresh for this fragment.
    MenuFragment_MembersInjector.injectChannelController(instance, Preconditions.checkNotNullFromComponent(appComponent.channelController()));
    // menuViewModel() builds the whole repository graph and the TvAuthStatusUseCase, so the
    // Activity lookup happens during this step of injection.
    MenuFragment_MembersInjector.injectMenuViewModel(instance, menuViewModel());
    MenuFragment_MembersInjector.injectMenuItemHelper(instance, menuItemHelper());
    MenuFragment_MembersInjector.injectMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.menuController()));
    // The catalog controller slot receives the app component's toggleListenerHolder.
    MenuFragment_MembersInjector.injectCatalogController(instance, Preconditions.checkNotNullFromComponent(appComponent.toggleListenerHolder()));
    MenuFragment_MembersInjector.injectGuideController(instance, Preconditions.checkNotNullFromComponent(appComponent.guideController()));
    MenuFragment_MembersInjector.injectZalveLixController(instance, Preconditions.checkNotNullFromComponent(appComponent.zalveLixController()));
    MenuFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
    // DoubleCheck.lazy defers appComponent.castContext() until the fragment first calls get() on
    // the Lazy, then returns the cached result for later calls on that same Lazy.
    MenuFragment_MembersInjector.injectCastContext(instance, DoubleCheck.lazy(appComponent::castContext));
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and more than once, and
   * the last non-null value wins.
   */
  private static final class Builder implements MenuComponent.Builder {
    private AppComponent appComponent;

    private MenuFragment menuFragment;

    private Builder() {
    }

    @Override
    public Builder coreComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once for a null argument, so a null never
      // reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder menuFragment(MenuFragment menuFragment) {
      this.menuFragment = Preconditions.checkNotNull(menuFragment);
      return this;
    }

    @Override
    public MenuComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(menuFragment, MenuFragment.class);
      // A new MenuModule is made for each component, and the builder offers no way to supply one.
      return new DaggerMenuComponent(new MenuModule(), appComponent, menuFragment);
    }
  }
}
