/*
 * Adapts the module's Activity-providing method to the Factory interface, so a holder of a
 * fragment provider can obtain the Activity on demand. get() pulls a fragment from the provider on
 * every call and passes it through the static provideActivity. The component also calls that
 * static method directly, and it throws NullPointerException if the module returns null.
 */
package pt.nos.profiles.di.avatar;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.profiles.ui.avatar.EditAvatarFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditAvatarModule_ProvideActivityFactory implements Factory<Activity> {
  private final EditAvatarModule module;

  private final Provider<EditAvatarFragment> editAvatarFragmentProvider;

  public EditAvatarModule_ProvideActivityFactory(EditAvatarModule module,
      Provider<EditAvatarFragment> editAvatarFragmentProvider) {
    this.module = module;
    this.editAvatarFragmentProvider = editAvatarFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, editAvatarFragmentProvider.get());
  }

  public static EditAvatarModule_ProvideActivityFactory create(EditAvatarModule module,
      Provider<EditAvatarFragment> editAvatarFragmentProvider) {
    return new EditAvatarModule_ProvideActivityFactory(module, editAvatarFragmentProvider);
  }

  public static Activity provideActivity(EditAvatarModule module,
      EditAvatarFragment editAvatarFragment) {
    return Preconditions.checkNotNullFromProvides(module.provideActivity(editAvatarFragment));
  }
}
