/*
 * Dagger factory for GetChannelsRelatedInfoUseCase, which needs three repositories and a
 * GetBootstrapRequestUpdateRateUseCase. The constructor and create() only store providers. get()
 * resolves all four, casts each raw value to its expected type and passes them in a fixed order to
 * newInstance, which builds a new use case on every call.
 */
package pt.nos.libraries.data_repository.domain;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;

import dagger.internal.Factory;

public final class GetChannelsRelatedInfoUseCase_Factory implements
    Factory {
  private final Provider bootstrapRepositoryProvider;

  private final Provider channelsRepositoryProvider;

  private final Provider guideRepositoryProvider;

  /**
   * Must supply a GetBootstrapRequestUpdateRateUseCase, which get() passes as the fourth argument.
   */
  private final Provider requestUpdateRateUseCaseProvider;

  /**
   * Provider order must match newInstance's parameter order. All four share the Provider
   * type, so a swapped pair compiles and fails only in get() with ClassCastException.
   */
  public GetChannelsRelatedInfoUseCase_Factory(
      Provider bootstrapRepositoryProvider,
      Provider channelsRepositoryProvider,
      Provider guideRepositoryProvider,
      Provider requestUpdateRateUseCaseProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
    this.requestUpdateRateUseCaseProvider = requestUpdateRateUseCaseProvider;
  }

  /**
   * All four providers are asked on each call, in declaration order. Whether dependencies are
   * shared between use cases is decided by the providers, not here.
   */
  @Override
  public GetChannelsRelatedInfoUseCase get() {
    return newInstance(
        (BootstrapRepository) bootstrapRepositoryProvider.get(),
        (ChannelsRepository) channelsRepositoryProvider.get(),
        (GuideRepository) guideRepositoryProvider.get(),
        (GetBootstrapRequestUpdateRateUseCase) requestUpdateRateUseCaseProvider.get()
    );
  }

  public static GetChannelsRelatedInfoUseCase_Factory create(
      Provider bootstrapRepositoryProvider,
      Provider channelsRepositoryProvider,
      Provider guideRepositoryProvider,
      Provider requestUpdateRateUseCaseProvider) {
    return new GetChannelsRelatedInfoUseCase_Factory(
        bootstrapRepositoryProvider, 
        channelsRepositoryProvider, 
        guideRepositoryProvider, 
        requestUpdateRateUseCaseProvider);
  }

  /**
   * get() relies on this parameter order. The fourth parameter's name differs from the field that
   * feeds it, but both carry the same GetBootstrapRequestUpdateRateUseCase.
   */
  public static GetChannelsRelatedInfoUseCase newInstance(
      BootstrapRepository bootstrapRepository, 
      ChannelsRepository channelsRepository, 
      GuideRepository guideRepository, 
      GetBootstrapRequestUpdateRateUseCase getChannelsRequestUpdateRateUseCase) {
    return new GetChannelsRelatedInfoUseCase(
        bootstrapRepository, 
        channelsRepository, 
        guideRepository, 
        getChannelsRequestUpdateRateUseCase);
  }
}
