/*
 * Turns a create-or-edit profile fragment into the Activity that CreateOrEditProfileModule derives
 * from it. get() pulls the fragment from its provider and hands it to the static provideActivity,
 * which the component also calls directly with its own module and fragment.
 */
package pt.nos.profiles.di.create;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.profiles.ui.create.CreateOrEditProfileFragment;

public final class CreateOrEditProfileModule_ProvideActivityFactory implements Factory<Activity> {
  private final CreateOrEditProfileModule module;

  private final Provider<CreateOrEditProfileFragment> createOrEditProfileFragmentProvider;

  public CreateOrEditProfileModule_ProvideActivityFactory(CreateOrEditProfileModule module,
      Provider<CreateOrEditProfileFragment> createOrEditProfileFragmentProvider) {
    this.module = module;
    this.createOrEditProfileFragmentProvider = createOrEditProfileFragmentProvider;
  }

  @Override
  public Activity get() {
    // The provider is queried on every call, so each get() asks the module for the activity again
    // and nothing is cached here.
    return provideActivity(module, createOrEditProfileFragmentProvider.get());
  }

  public static CreateOrEditProfileModule_ProvideActivityFactory create(
      CreateOrEditProfileModule module,
      Provider<CreateOrEditProfileFragment> createOrEditProfileFragmentProvider) {
    return new CreateOrEditProfileModule_ProvideActivityFactory(module, createOrEditProfileFragmentProvider);
  }

  public static Activity provideActivity(CreateOrEditProfileModule instance,
      CreateOrEditProfileFragment createOrEditProfileFragment) {
    // checkNotNullFromProvides throws NullPointerException if the module's provideActivity returns
    // null, so every caller receives a non-null Activity or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(createOrEditProfileFragment));
  }
}
