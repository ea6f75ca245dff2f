package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao;

import di.providers.ScopedProvider;

/**
 * Provides the StreamingPreferenceDao. It keeps a database provider rather than the database,
 * deferring any lookup until get() is called.
 */
public final class LocalDataModule_ProvideStreamingPreferenceDaoFactory implements ScopedProvider<StreamingPreferenceDao> {
    private final DaggerProvider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideStreamingPreferenceDaoFactory(LocalDataModule localDataModule, DaggerProvider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideStreamingPreferenceDaoFactory create(LocalDataModule localDataModule, DaggerProvider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideStreamingPreferenceDaoFactory(localDataModule, daggerProvider);
    }

    /**
     * Static entry point taking the database directly. Callers already holding a database can use
     * it without going through a provider.
     */
    public static StreamingPreferenceDao provideStreamingPreferenceDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        StreamingPreferenceDao provideStreamingPreferenceDao = localDataModule.provideStreamingPreferenceDao(nextgenDatabase);
        NullChecks.checkNotNull(provideStreamingPreferenceDao);
        return provideStreamingPreferenceDao;
    }

    @Override // inject.DaggerProvider
    public StreamingPreferenceDao get() {
        return provideStreamingPreferenceDao(this.module, this.databaseProvider.get());
    }
}
