/*
 * Supplies GetContextUseCase objects, each wrapping the Context that the stored provider returns
 * when get() runs; create and newInstance give static access to the same two steps.
 */
package pt.nos.core.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContextUseCase_Factory implements Factory<GetContextUseCase> {
  private final Provider<Context> contextProvider;

  public GetContextUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetContextUseCase get() {
    // Builds a new use case on every call, even when the provider returns the same Context each
    // time.
    return newInstance(contextProvider.get());
  }

  public static GetContextUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetContextUseCase_Factory(contextProvider);
  }

  public static GetContextUseCase newInstance(Context context) {
    return new GetContextUseCase(context);
  }
}
