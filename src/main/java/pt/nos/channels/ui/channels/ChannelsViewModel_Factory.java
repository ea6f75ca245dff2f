/*
 * Builds ChannelsViewModel instances from twelve providers. The constructor only stores the
 * providers. get() pulls a value from every provider on each call and passes them by position to
 * newInstance, which calls the ChannelsViewModel constructor. create() is the static way to obtain
 * the factory, and newInstance lets a caller that already holds all twelve dependencies build the
 * view model without providers. No instance is cached, so each get() returns a new
 * ChannelsViewModel.
 */
package pt.nos.channels.ui.channels;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.core.domain.BannerChannelRelatedUseCase;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import config.AppConfigSource;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.domain.FavouritesRelatedUseCase;
import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase;
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;

public final class ChannelsViewModel_Factory implements Factory<ChannelsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GuideRepository> guideRepositoryProvider;

  private final Provider<GetChannelsRelatedInfoUseCase> getChannelsRelatedInfoUseCaseProvider;

  private final Provider<BannerChannelRelatedUseCase> bannerChannelRelatedUseCaseProvider;

  private final Provider<BuildMageUseCase> buildMageUseCaseProvider;

  private final Provider<FilterChannelsUseCase> filterChannelsUseCaseProvider;

  private final Provider<FavouritesRelatedUseCase> favouritesRelatedUseCaseProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  /**
   * Named shimmerManagerProvider but typed as AppConfigSource. Its value is passed as the eleventh
   * argument, into the view model's shimmerManager parameter.
   */
  private final Provider<AppConfigSource> shimmerManagerProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory resolves no
   * dependency. Every lookup waits until get().
   */
  public ChannelsViewModel_Factory(Provider<Context> contextProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GuideRepository> guideRepositoryProvider,
      Provider<GetChannelsRelatedInfoUseCase> getChannelsRelatedInfoUseCaseProvider,
      Provider<BannerChannelRelatedUseCase> bannerChannelRelatedUseCaseProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<FilterChannelsUseCase> filterChannelsUseCaseProvider,
      Provider<FavouritesRelatedUseCase> favouritesRelatedUseCaseProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<AppConfigSource> shimmerManagerProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
    this.getChannelsRelatedInfoUseCaseProvider = getChannelsRelatedInfoUseCaseProvider;
    this.bannerChannelRelatedUseCaseProvider = bannerChannelRelatedUseCaseProvider;
    this.buildMageUseCaseProvider = buildMageUseCaseProvider;
    this.filterChannelsUseCaseProvider = filterChannelsUseCaseProvider;
    this.favouritesRelatedUseCaseProvider = favouritesRelatedUseCaseProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.shimmerManagerProvider = shimmerManagerProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  @Override
  public ChannelsViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried in declaration order,
    // and an exception from one skips all later ones. All twelve parameter types are distinct, so
    // swapping two arguments here would fail to compile rather than wire the wrong object.
    return newInstance(contextProvider.get(), authDataRepositoryProvider.get(), settingsRepositoryProvider.get(), guideRepositoryProvider.get(), getChannelsRelatedInfoUseCaseProvider.get(), bannerChannelRelatedUseCaseProvider.get(), buildMageUseCaseProvider.get(), filterChannelsUseCaseProvider.get(), favouritesRelatedUseCaseProvider.get(), miscellaneousRepositoryProvider.get(), shimmerManagerProvider.get(), sendAnalyticsEventUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor. Callers use this static method so they never depend on the
   * constructor directly.
   */
  public static ChannelsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GuideRepository> guideRepositoryProvider,
      Provider<GetChannelsRelatedInfoUseCase> getChannelsRelatedInfoUseCaseProvider,
      Provider<BannerChannelRelatedUseCase> bannerChannelRelatedUseCaseProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<FilterChannelsUseCase> filterChannelsUseCaseProvider,
      Provider<FavouritesRelatedUseCase> favouritesRelatedUseCaseProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<AppConfigSource> shimmerManagerProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new ChannelsViewModel_Factory(contextProvider, authDataRepositoryProvider, settingsRepositoryProvider, guideRepositoryProvider, getChannelsRelatedInfoUseCaseProvider, bannerChannelRelatedUseCaseProvider, buildMageUseCaseProvider, filterChannelsUseCaseProvider, favouritesRelatedUseCaseProvider, miscellaneousRepositoryProvider, shimmerManagerProvider, sendAnalyticsEventUseCaseProvider);
  }

  /**
   * Passes every argument straight through, with no null checks or defaults. A null dependency
   * reaches the ChannelsViewModel constructor unchanged, and that constructor decides what
   * happens.
   */
  public static ChannelsViewModel newInstance(Context context, AuthDataRepository authDataRepository,
      SettingsRepository settingsRepository, GuideRepository guideRepository,
      GetChannelsRelatedInfoUseCase getChannelsRelatedInfoUseCase,
      BannerChannelRelatedUseCase bannerChannelRelatedUseCase,
      BuildMageUseCase buildMageUseCase, FilterChannelsUseCase filterChannelsUseCase,
      FavouritesRelatedUseCase favouritesRelatedUseCase,
      MiscellaneousRepository miscellaneousRepository, AppConfigSource shimmerManager,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    // The parameter order here defines the order that get() must follow when it supplies values.
    // If the ChannelsViewModel constructor gains or loses a dependency, this method, get(),
    // create(), the constructor and the fields must all change together.
    return new ChannelsViewModel(context, authDataRepository, settingsRepository, guideRepository, getChannelsRelatedInfoUseCase, bannerChannelRelatedUseCase, buildMageUseCase, filterChannelsUseCase, favouritesRelatedUseCase, miscellaneousRepository, shimmerManager, sendAnalyticsEventUseCase);
  }
}
