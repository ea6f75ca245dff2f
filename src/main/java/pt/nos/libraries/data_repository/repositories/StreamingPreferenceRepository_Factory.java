/*
 * Supplies StreamingPreferenceRepository instances for Dagger, resolving the DAO from its provider
 * on every get() call and wrapping it in a new repository.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao;

import dagger.internal.Factory;

public final class StreamingPreferenceRepository_Factory implements Factory {
  private final Provider
  streamingPreferenceDaoProvider;

  public StreamingPreferenceRepository_Factory(
      Provider streamingPreferenceDaoProvider) {
    this.streamingPreferenceDaoProvider = streamingPreferenceDaoProvider;
  }

  @Override
  public StreamingPreferenceRepository get() {
    // A null DAO from the provider passes the cast but is then rejected by the not-null check in
    // the repository constructor.
    return newInstance((StreamingPreferenceDao) streamingPreferenceDaoProvider.get());
  }

  public static StreamingPreferenceRepository_Factory create(
      Provider streamingPreferenceDaoProvider) {
    return new StreamingPreferenceRepository_Factory(streamingPreferenceDaoProvider);
  }

  public static StreamingPreferenceRepository newInstance(
      StreamingPreferenceDao streamingPreferenceDao) {
    // This is the direct construction path that get() uses, and it can be called without any
    // provider.
    return new StreamingPreferenceRepository(streamingPreferenceDao);
  }
}
