/*
 * Creates EditAvatarViewModel objects from five providers covering the context, the profile and
 * settings repositories, the build use case and the analytics use case. get() reads each provider
 * once per call and hands the values to newInstance, which calls the view model constructor in the
 * same argument order. create() is equivalent to the public constructor, and newInstance() can be
 * called directly when the dependencies are already in hand.
 */
package pt.nos.profiles.ui.avatar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;

public final class EditAvatarViewModel_Factory implements Factory<EditAvatarViewModel> {
  /**
   * Every field is a Provider rather than a value, so nothing is resolved until get() runs, and
   * each get() may see different instances.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BuildMageUseCase> buildMageUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  public EditAvatarViewModel_Factory(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.buildMageUseCaseProvider = buildMageUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  @Override
  public EditAvatarViewModel get() {
    // Providers are read left to right in constructor order, context first and the analytics use
    // case last, so if one of them throws, the ones after it are never queried.
    return newInstance(contextProvider.get(), profileRepositoryProvider.get(), settingsRepositoryProvider.get(), buildMageUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get());
  }

  public static EditAvatarViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new EditAvatarViewModel_Factory(contextProvider, profileRepositoryProvider, settingsRepositoryProvider, buildMageUseCaseProvider, sendAnalyticsEventUseCaseProvider);
  }

  public static EditAvatarViewModel newInstance(Context context,
      ProfileRepository profileRepository, SettingsRepository settingsRepository,
      BuildMageUseCase buildMageUseCase, SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    // Argument order must match the EditAvatarViewModel constructor exactly; swapping the two
    // repository arguments would fail to compile only because their types differ.
    return new EditAvatarViewModel(context, profileRepository, settingsRepository, buildMageUseCase, sendAnalyticsEventUseCase);
  }
}
