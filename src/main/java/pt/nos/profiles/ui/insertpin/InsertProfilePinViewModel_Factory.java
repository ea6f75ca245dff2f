/*
 * Produces InsertProfilePinViewModel instances from five providers: a context, a
 * BootstrapRepository, a BuildMageUseCase, a ProfileRepository and a SendAnalyticsEventUseCase.
 * Providers are stored at construction and read only inside get, once each per call. newInstance
 * forwards the five values to the view model constructor in the order they arrive.
 */
package pt.nos.profiles.ui.insertpin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.data_repository.domain.BuildMageUseCase;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;

public final class InsertProfilePinViewModel_Factory implements Factory<InsertProfilePinViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<BuildMageUseCase> buildMageUseCaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  /**
   * Keeps references only, so a provider that would fail is not noticed until get is called.
   */
  public InsertProfilePinViewModel_Factory(Provider<Context> contextProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.buildMageUseCaseProvider = buildMageUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  @Override
  public InsertProfilePinViewModel get() {
    // Each call fetches all five dependencies again and builds a new view model. Two get calls
    // therefore give two distinct view model objects, even when the providers return shared
    // dependencies.
    return newInstance(contextProvider.get(), bootstrapRepositoryProvider.get(), buildMageUseCaseProvider.get(), profileRepositoryProvider.get(), sendAnalyticsEventUseCaseProvider.get());
  }

  public static InsertProfilePinViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BuildMageUseCase> buildMageUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new InsertProfilePinViewModel_Factory(contextProvider, bootstrapRepositoryProvider, buildMageUseCaseProvider, profileRepositoryProvider, sendAnalyticsEventUseCaseProvider);
  }

  public static InsertProfilePinViewModel newInstance(Context context,
      BootstrapRepository bootstrapRepository, BuildMageUseCase buildMageUseCase,
      ProfileRepository profileRepository, SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    // No reordering happens here: argument positions one to five match the constructor's, unlike
    // the profile creation factory.
    return new InsertProfilePinViewModel(context, bootstrapRepository, buildMageUseCase, profileRepository, sendAnalyticsEventUseCase);
  }
}
