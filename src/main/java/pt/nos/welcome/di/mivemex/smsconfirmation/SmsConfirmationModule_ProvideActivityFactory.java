/*
 * Adapts the module's provideActivity method to Dagger's Factory interface. get() fetches the
 * fragment from the provider on every call and passes it to the static provideActivity, which asks
 * the module for the activity. The component calls the static method directly.
 */
package pt.nos.welcome.di.mivemex.smsconfirmation;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.welcome.ui.mivemex.smsconfirmation.SmsConfirmationFragment;

public final class SmsConfirmationModule_ProvideActivityFactory implements Factory<Activity> {
  private final SmsConfirmationModule module;

  private final Provider<SmsConfirmationFragment> smsConfirmationFragmentProvider;

  public SmsConfirmationModule_ProvideActivityFactory(SmsConfirmationModule module,
      Provider<SmsConfirmationFragment> smsConfirmationFragmentProvider) {
    this.module = module;
    this.smsConfirmationFragmentProvider = smsConfirmationFragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, smsConfirmationFragmentProvider.get());
  }

  public static SmsConfirmationModule_ProvideActivityFactory create(SmsConfirmationModule module,
      Provider<SmsConfirmationFragment> smsConfirmationFragmentProvider) {
    return new SmsConfirmationModule_ProvideActivityFactory(module, smsConfirmationFragmentProvider);
  }

  public static Activity provideActivity(SmsConfirmationModule instance,
      SmsConfirmationFragment smsConfirmationFragment) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(smsConfirmationFragment));
  }
}
