/*
 * Builds a DeeplinkViewModel from a ViewModelsModule and two repository providers. get() asks the
 * channels provider first and the content provider second, casts both values and passes them to
 * the static helper. The helper calls the module and throws NullPointerException on a null result.
 * Since ViewModelsModule constructs a new view model on each call, every get() yields a fresh
 * instance.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel;

import dagger.internal.Factory;

public final class ViewModelsModule_ProvideDeeplinkViewModelFactory implements Factory {
  private final ViewModelsModule module;

  /**
   * Untyped Provider whose values get() casts to ChannelsRepository; a mismatched type fails with
   * ClassCastException at that point.
   */
  private final Provider channelsRepositoryProvider;

  private final Provider contentRepositoryProvider;

  public ViewModelsModule_ProvideDeeplinkViewModelFactory(ViewModelsModule module,
      Provider channelsRepositoryProvider,
      Provider contentRepositoryProvider) {
    this.module = module;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public DeeplinkViewModel get() {
    return provideDeeplinkViewModel(module, (ChannelsRepository) channelsRepositoryProvider.get(),
        (ContentRepository) contentRepositoryProvider.get());
  }

  public static ViewModelsModule_ProvideDeeplinkViewModelFactory create(ViewModelsModule module,
      Provider channelsRepositoryProvider,
      Provider contentRepositoryProvider) {
    return new ViewModelsModule_ProvideDeeplinkViewModelFactory(module, channelsRepositoryProvider, contentRepositoryProvider);
  }

  public static DeeplinkViewModel provideDeeplinkViewModel(ViewModelsModule module,
      ChannelsRepository channelsRepository, ContentRepository contentRepository) {
    DeeplinkViewModel model = module.provideDeeplinkViewModel(channelsRepository, contentRepository);
    Preconditions.checkNotNull(model);
    return model;
  }
}
