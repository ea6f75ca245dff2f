/*
 * Dagger factory that exposes DeviceManagementModule.provideActivity as an Activity provider:
 * get() pulls a fragment from its Provider on each call and hands it, with the module, to the
 * static provideActivity.
 */
package pt.nos.devicemanagement.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.devicemanagement.ui.DeviceManagementFragment;

public final class DeviceManagementModule_ProvideActivityFactory implements Factory<Activity> {
  private final DeviceManagementModule module;

  private final Provider<DeviceManagementFragment> deviceManagementFragmentProvider;

  public DeviceManagementModule_ProvideActivityFactory(DeviceManagementModule module,
      Provider<DeviceManagementFragment> deviceManagementFragmentProvider) {
    this.module = module;
    this.deviceManagementFragmentProvider = deviceManagementFragmentProvider;
  }

  @Override
  public Activity get() {
    // Asks the provider for a fragment on every call; nothing is cached.
    return provideActivity(module, deviceManagementFragmentProvider.get());
  }

  public static DeviceManagementModule_ProvideActivityFactory create(
      DeviceManagementModule module,
      Provider<DeviceManagementFragment> deviceManagementFragmentProvider) {
    return new DeviceManagementModule_ProvideActivityFactory(module, deviceManagementFragmentProvider);
  }

  public static Activity provideActivity(DeviceManagementModule instance,
      DeviceManagementFragment deviceManagementFragment) {
    // Throws NullPointerException if the module's provideActivity returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(deviceManagementFragment));
  }
}
