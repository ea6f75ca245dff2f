package pt.nos.libraries.data_repository.di;

import checks.NullChecks;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao;

import di.providers.ScopedProvider;

/**
 * Provides the WhatsNewDao. It stores a database provider rather than the database, so nothing is
 * opened at construction.
 */
public final class LocalDataModule_ProvideWhatsNewDaoFactory implements ScopedProvider<WhatsNewDao> {
    private final DaggerProvider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideWhatsNewDaoFactory(LocalDataModule localDataModule, DaggerProvider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideWhatsNewDaoFactory create(LocalDataModule localDataModule, DaggerProvider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideWhatsNewDaoFactory(localDataModule, daggerProvider);
    }

    public static WhatsNewDao provideWhatsNewDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        WhatsNewDao provideWhatsNewDao = localDataModule.provideWhatsNewDao(nextgenDatabase);
        NullChecks.checkNotNull(provideWhatsNewDao);
        return provideWhatsNewDao;
    }

    @Override // inject.DaggerProvider
    public WhatsNewDao get() {
        // Each call re-fetches the database and asks the module for the DAO. This class holds no
        // instance between calls.
        return provideWhatsNewDao(this.module, this.databaseProvider.get());
    }
}
