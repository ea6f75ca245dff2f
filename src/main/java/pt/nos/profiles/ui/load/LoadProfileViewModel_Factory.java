/*
 * Supplies LoadProfileViewModel instances built from seven dependencies: catalog, auth data,
 * profile, channels, miscellaneous and guide repositories plus an AnalyticsManager. The
 * constructor and create only hold the providers. get reads each provider once, and newInstance
 * passes the seven values straight to the view model constructor without reordering. Unlike the
 * other view model factories here, it takes no Context.
 */
package pt.nos.profiles.ui.load;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;

public final class LoadProfileViewModel_Factory implements Factory<LoadProfileViewModel> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<GuideRepository> guideRepositoryProvider;

  /**
   * This is the only dependency here that is not a repository. The same AnalyticsManager type is
   * set on the profile creation and PIN fragments by their members injectors.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoadProfileViewModel_Factory(Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<GuideRepository> guideRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoadProfileViewModel get() {
    // Every call builds a new view model. The providers are asked in the order catalog, auth data,
    // profile, channels, miscellaneous, guide, analytics, and if one throws the later ones are
    // never asked.
    return newInstance(catalogRepositoryProvider.get(), authDataRepositoryProvider.get(), profileRepositoryProvider.get(), channelsRepositoryProvider.get(), miscellaneousRepositoryProvider.get(), guideRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static LoadProfileViewModel_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<GuideRepository> guideRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Gives the same result as calling the constructor with the same providers in the same order;
    // nothing is fetched here.
    return new LoadProfileViewModel_Factory(catalogRepositoryProvider, authDataRepositoryProvider, profileRepositoryProvider, channelsRepositoryProvider, miscellaneousRepositoryProvider, guideRepositoryProvider, analyticsManagerProvider);
  }

  public static LoadProfileViewModel newInstance(CatalogRepository catalogRepository,
      AuthDataRepository authDataRepository, ProfileRepository profileRepository,
      ChannelsRepository channelsRepository, MiscellaneousRepository miscellaneousRepository,
      GuideRepository guideRepository, AnalyticsManager analyticsManager) {
    // Positions match the view model constructor one for one. If that constructor's parameter
    // order changes, only this argument list has to follow, because get and other callers of
    // newInstance keep the factory's order.
    return new LoadProfileViewModel(catalogRepository, authDataRepository, profileRepository, channelsRepository, miscellaneousRepository, guideRepository, analyticsManager);
  }
}
