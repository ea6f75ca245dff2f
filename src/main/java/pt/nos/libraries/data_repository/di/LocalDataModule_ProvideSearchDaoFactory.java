/*
 * Makes SearchDao injectable. The module and the database provider are stored at construction, and
 * get() combines a fresh provider result with the module's provideSearchDao.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.SearchDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideSearchDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    /**
     * Static factory method; the arguments are kept as given, with no null checks.
     */
    public static LocalDataModule_ProvideSearchDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideSearchDaoFactory(localDataModule, daggerProvider);
    }

    public static SearchDao provideSearchDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        SearchDao provideSearchDao = localDataModule.provideSearchDao(nextgenDatabase);
        // Keeps a null DAO out of the graph by throwing NullPointerException.
        Preconditions.checkNotNull(provideSearchDao);
        return provideSearchDao;
    }

    @Override // inject.DaggerProvider
    public SearchDao get() {
        // Nothing is cached here, so repeated calls repeat both the lookup and the module call.
        return provideSearchDao(this.module, this.databaseProvider.get());
    }
}
