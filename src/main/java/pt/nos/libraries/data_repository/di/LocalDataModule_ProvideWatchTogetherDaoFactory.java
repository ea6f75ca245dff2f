/*
 * Supplies WatchTogetherDao by deferring to LocalDataModule, which builds it from the
 * NextgenDatabase that the stored provider delivers once get() is called.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideWatchTogetherDaoFactory implements Factory<WatchTogetherDao> {
    /**
     * Read in get() only, so the database need not exist when the factory is constructed.
     */
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideWatchTogetherDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideWatchTogetherDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideWatchTogetherDaoFactory(localDataModule, daggerProvider);
    }

    /**
     * Static path for callers that already have both a module and a database. It runs the same
     * module call and null check as get().
     */
    public static WatchTogetherDao provideWatchTogetherDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        WatchTogetherDao provideWatchTogetherDao = localDataModule.provideWatchTogetherDao(nextgenDatabase);
        // A null throws NullPointerException.
        Preconditions.checkNotNull(provideWatchTogetherDao);
        return provideWatchTogetherDao;
    }

    @Override // inject.DaggerProvider
    public WatchTogetherDao get() {
        // Each call makes one provider lookup and one module call.
        return provideWatchTogetherDao(this.module, this.databaseProvider.get());
    }
}
