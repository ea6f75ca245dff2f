/*
 * Sets a LoadProfileFragment's viewModel field from a single provider, fetched once per
 * injectMembers call. The static injectViewModel sets the field from a ready value without any
 * provider.
 */
package pt.nos.profiles.ui.load;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadProfileFragment_MembersInjector implements MembersInjector<LoadProfileFragment> {
  private final Provider<LoadProfileViewModel> viewModelProvider;

  public LoadProfileFragment_MembersInjector(Provider<LoadProfileViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoadProfileFragment> create(
      Provider<LoadProfileViewModel> viewModelProvider) {
    return new LoadProfileFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LoadProfileFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LoadProfileFragment instance,
      LoadProfileViewModel viewModel) {
    // The field is written directly, so it must be non-private and reachable from this package.
    instance.viewModel = viewModel;
  }
}
