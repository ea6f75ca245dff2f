/*
 * Builds ActionDrawerBottomSheetViewModel objects for Dagger from three providers. The
 * constructor, or create, only keeps the providers. Each get() resolves all three and passes them
 * to newInstance, which forwards them unchanged to the view model constructor.
 */
package pt.nos.zalvelix.ui.actiondrawer;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;

public final class ActionDrawerBottomSheetViewModel_Factory implements Factory<ActionDrawerBottomSheetViewModel> {
  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider;

  public ActionDrawerBottomSheetViewModel_Factory(
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider) {
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getContentDetailUseCaseProvider = getContentDetailUseCaseProvider;
  }

  /**
   * Resolves the action repository, content repository and detail use case, in that order, on each
   * call. No instance is cached, so repeated calls return distinct view models unless the
   * providers return shared objects.
   */
  @Override
  public ActionDrawerBottomSheetViewModel get() {
    return newInstance(actionRepositoryProvider.get(), contentRepositoryProvider.get(), getContentDetailUseCaseProvider.get());
  }

  public static ActionDrawerBottomSheetViewModel_Factory create(
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<GetContentDetailUseCase> getContentDetailUseCaseProvider) {
    return new ActionDrawerBottomSheetViewModel_Factory(actionRepositoryProvider, contentRepositoryProvider, getContentDetailUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without
   * providers. The arguments are not checked, so a null value is passed on unchanged.
   */
  public static ActionDrawerBottomSheetViewModel newInstance(
      ActionRepository actionRepository, ContentRepository contentRepository,
      GetContentDetailUseCase getContentDetailUseCase) {
    return new ActionDrawerBottomSheetViewModel(actionRepository, contentRepository, getContentDetailUseCase);
  }
}
