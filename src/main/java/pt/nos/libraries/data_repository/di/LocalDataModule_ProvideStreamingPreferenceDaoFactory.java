/*
 * Provides a StreamingPreferenceDao for injection. The DAO comes from LocalDataModule, using
 * whichever NextgenDatabase the stored provider returns at the moment get() is invoked, and a null
 * DAO is rejected before it is returned.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideStreamingPreferenceDaoFactory implements Factory<StreamingPreferenceDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideStreamingPreferenceDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideStreamingPreferenceDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideStreamingPreferenceDaoFactory(localDataModule, daggerProvider);
    }

    /**
     * Works on a concrete database, so it can be called directly when one is already at hand,
     * bypassing the provider.
     */
    public static StreamingPreferenceDao provideStreamingPreferenceDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        StreamingPreferenceDao provideStreamingPreferenceDao = localDataModule.provideStreamingPreferenceDao(nextgenDatabase);
        // Throws NullPointerException if the module yields null.
        Preconditions.checkNotNull(provideStreamingPreferenceDao);
        return provideStreamingPreferenceDao;
    }

    @Override // inject.DaggerProvider
    public StreamingPreferenceDao get() {
        // On each call the database is requested again and the module is asked again for the DAO.
        return provideStreamingPreferenceDao(this.module, this.databaseProvider.get());
    }
}
