/*
 * Binds the WatchTogetherRemoteDataSource interface to whatever the module returns for a
 * WatchTogetherRemoteDataSourceImpl. Unlike the service factories, its input is the implementation
 * object rather than a Retrofit. get() reads that object from the provider and casts it, and the
 * static provideWatchTogetherRemoteDataSource hands it to the module and rejects a null result.
 * Each get() asks the provider and the module again.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.impl.WatchTogetherRemoteDataSourceImpl;
import pt.nos.libraries.data_repository.api.datasource.interfaces.WatchTogetherRemoteDataSource;

import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideWatchTogetherRemoteDataSourceFactory implements
    Factory {
  private final RemoteDataSourceModule module;

  private final Provider watchTogetherRemoteDataSourceImplProvider;

  public RemoteDataSourceModule_ProvideWatchTogetherRemoteDataSourceFactory(
      RemoteDataSourceModule module, Provider watchTogetherRemoteDataSourceImplProvider) {
    super();
    this.module = module;
    this.watchTogetherRemoteDataSourceImplProvider = watchTogetherRemoteDataSourceImplProvider;
  }

  @Override
  public WatchTogetherRemoteDataSource get() {
    // Because of this cast, the provider must yield a WatchTogetherRemoteDataSourceImpl or a
    // subclass of it; anything else throws ClassCastException.
    return provideWatchTogetherRemoteDataSource(module,
        (WatchTogetherRemoteDataSourceImpl) watchTogetherRemoteDataSourceImplProvider.get());
  }

  public static RemoteDataSourceModule_ProvideWatchTogetherRemoteDataSourceFactory create(
      RemoteDataSourceModule module, Provider watchTogetherRemoteDataSourceImplProvider) {
    return new RemoteDataSourceModule_ProvideWatchTogetherRemoteDataSourceFactory(module, watchTogetherRemoteDataSourceImplProvider);
  }

  public static WatchTogetherRemoteDataSource provideWatchTogetherRemoteDataSource(
      RemoteDataSourceModule instance, WatchTogetherRemoteDataSourceImpl impl) {
    WatchTogetherRemoteDataSource source = instance.provideWatchTogetherRemoteDataSource(impl);
    Preconditions.checkNotNull(source);
    return source;
  }
}
