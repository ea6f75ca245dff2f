/*
 * Builds CreateOrEditProfileViewModel instances from seven providers: a context, three
 * repositories, a BuildMageUseCase, a LoginManagerFactory and a SendAnalyticsEventUseCase. The
 * constructor and create only store the providers. Each get call asks every provider once and
 * passes the results to newInstance. newInstance then reorders them into the view model
 * constructor's argument order.
 */
package pt.nos.profiles.ui.create;

import android.content.Context;
import app.injection.LoginManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;

public final class CreateOrEditProfileViewModel_Factory implements Factory<CreateOrEditProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<BuildMageUseCase> buildMageUseCaseProvider;

  /**
   * Typed LoginManagerFactory; it is the sixth factory parameter, and newInstance passes it as the
   * view model's second constructor argument, right after the context.
   */
  private final Provider<LoginManagerFactory> userLogoutUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  public CreateOrEditProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<LoginManagerFactory> userLogoutUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.buildMageUseCaseProvider = buildMageUseCaseProvider;
    this.userLogoutUseCaseProvider = userLogoutUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  @Override
  public CreateOrEditProfileViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in factory
    // parameter order, from context to the analytics use case. If one throws, the later providers
    // are never asked and no view model is built.
    return newInstance(contextProvider.get(), profileRepositoryProvider.get(), settingsRepositoryProvider.get(), miscellaneousRepositoryProvider.get(), buildMageUseCaseProvider.get(), userLogoutUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get());
  }

  public static CreateOrEditProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<LoginManagerFactory> userLogoutUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    // Gives the same result as calling the constructor with the same seven providers in the same
    // order; no dependency is fetched here.
    return new CreateOrEditProfileViewModel_Factory(contextProvider, profileRepositoryProvider, settingsRepositoryProvider, miscellaneousRepositoryProvider, buildMageUseCaseProvider, userLogoutUseCaseProvider, sendAnalyticsEventUseCaseProvider);
  }

  /**
   * Builds directly from ready dependencies and skips the providers. Its parameters keep the
   * factory's order; the view model constructor takes them in its own order.
   */
  public static CreateOrEditProfileViewModel newInstance(Context context,
      ProfileRepository profileRepository, SettingsRepository settingsRepository,
      MiscellaneousRepository miscellaneousRepository, BuildMageUseCase buildMageUseCase,
      LoginManagerFactory userLogoutUseCase, SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    // Maps factory positions to constructor positions. Context stays first, userLogoutUseCase
    // moves from sixth to second and buildMageUseCase from fifth to third.
    // sendAnalyticsEventUseCase moves from seventh to fourth, miscellaneousRepository from fourth
    // to fifth, profileRepository from second to sixth and settingsRepository from third to
    // seventh. If the constructor's order changes, only this argument list has to follow, because
    // get and other callers keep the factory's order.
    return new CreateOrEditProfileViewModel(context, userLogoutUseCase, buildMageUseCase, sendAnalyticsEventUseCase, miscellaneousRepository, profileRepository, settingsRepository);
  }
}
