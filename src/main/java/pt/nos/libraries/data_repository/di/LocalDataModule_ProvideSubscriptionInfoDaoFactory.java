/*
 * Binds SubscriptionDao for injection through LocalDataModule.provideSubscriptionInfoDao, which
 * receives the NextgenDatabase the stored provider yields when get() runs. The provided type is
 * SubscriptionDao, while the methods here are named provideSubscriptionInfoDao.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.SubscriptionDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideSubscriptionInfoDaoFactory implements Factory<SubscriptionDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    /**
     * Only stores references; no lookup happens until get().
     */
    public LocalDataModule_ProvideSubscriptionInfoDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideSubscriptionInfoDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideSubscriptionInfoDaoFactory(localDataModule, daggerProvider);
    }

    public static SubscriptionDao provideSubscriptionInfoDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        SubscriptionDao provideSubscriptionInfoDao = localDataModule.provideSubscriptionInfoDao(nextgenDatabase);
        // A null DAO throws NullPointerException here.
        Preconditions.checkNotNull(provideSubscriptionInfoDao);
        return provideSubscriptionInfoDao;
    }

    @Override // inject.DaggerProvider
    public SubscriptionDao get() {
        // The database is fetched and the module called on every invocation; nothing is stored.
        return provideSubscriptionInfoDao(this.module, this.databaseProvider.get());
    }
}
