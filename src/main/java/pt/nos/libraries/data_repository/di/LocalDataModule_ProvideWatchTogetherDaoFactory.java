package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao;

import di.providers.ScopedProvider;

/**
 * Provides the WatchTogetherDao. Only the module and a database provider are held; the database is
 * fetched lazily inside get().
 */
public final class LocalDataModule_ProvideWatchTogetherDaoFactory implements ScopedProvider<WatchTogetherDao> {
    private final DaggerProvider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideWatchTogetherDaoFactory(LocalDataModule localDataModule, DaggerProvider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideWatchTogetherDaoFactory create(LocalDataModule localDataModule, DaggerProvider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideWatchTogetherDaoFactory(localDataModule, daggerProvider);
    }

    /**
     * Static form that takes the database explicitly. It can be used without a provider when a
     * database is already available.
     */
    public static WatchTogetherDao provideWatchTogetherDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        WatchTogetherDao provideWatchTogetherDao = localDataModule.provideWatchTogetherDao(nextgenDatabase);
        NullChecks.checkNotNull(provideWatchTogetherDao);
        return provideWatchTogetherDao;
    }

    @Override // inject.DaggerProvider
    public WatchTogetherDao get() {
        return provideWatchTogetherDao(this.module, this.databaseProvider.get());
    }
}
