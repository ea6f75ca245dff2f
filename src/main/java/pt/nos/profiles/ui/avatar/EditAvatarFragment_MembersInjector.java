/*
 * Assigns an EditAvatarViewModel into an EditAvatarFragment, either pulled from a Provider through
 * injectMembers or passed straight to the static injectViewModel.
 */
package pt.nos.profiles.ui.avatar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAvatarFragment_MembersInjector implements MembersInjector<EditAvatarFragment> {
  private final Provider<EditAvatarViewModel> viewModelProvider;

  public EditAvatarFragment_MembersInjector(Provider<EditAvatarViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditAvatarFragment> create(
      Provider<EditAvatarViewModel> viewModelProvider) {
    return new EditAvatarFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EditAvatarFragment instance) {
    // Requests a value from the provider on every call; whether that is a shared or a fresh view
    // model depends on the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EditAvatarFragment instance, EditAvatarViewModel viewModel) {
    // Writes the field directly, so EditAvatarFragment.viewModel must stay non-private and visible
    // within this package for this assignment to compile.
    instance.viewModel = viewModel;
  }
}
