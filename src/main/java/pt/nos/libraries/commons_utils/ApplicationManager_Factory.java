/*
 * Dagger factory for ApplicationManager.
 */
package pt.nos.libraries.commons_utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationManager_Factory implements Factory<ApplicationManager> {
  private final Provider<Context> contextProvider;

  public ApplicationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads a Context from the provider on every call and returns a new ApplicationManager each
   * time, since this factory does not cache. newInstance builds one directly from a given Context.
   */
  @Override
  public ApplicationManager get() {
    return newInstance(contextProvider.get());
  }

  public static ApplicationManager_Factory create(Provider<Context> contextProvider) {
    return new ApplicationManager_Factory(contextProvider);
  }

  public static ApplicationManager newInstance(Context context) {
    return new ApplicationManager(context);
  }
}
