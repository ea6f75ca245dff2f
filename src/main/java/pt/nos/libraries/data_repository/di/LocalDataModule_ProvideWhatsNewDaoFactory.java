/*
 * Makes WhatsNewDao injectable. The stored NextgenDatabase provider is asked for a database on
 * each get(), and LocalDataModule's provideWhatsNewDao turns it into the DAO.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideWhatsNewDaoFactory implements Factory<WhatsNewDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideWhatsNewDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    /**
     * Equivalent to the public constructor; it returns a new factory each time it is called.
     */
    public static LocalDataModule_ProvideWhatsNewDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideWhatsNewDaoFactory(localDataModule, daggerProvider);
    }

    public static WhatsNewDao provideWhatsNewDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        WhatsNewDao provideWhatsNewDao = localDataModule.provideWhatsNewDao(nextgenDatabase);
        // Any null returned by the module throws NullPointerException before it reaches callers.
        Preconditions.checkNotNull(provideWhatsNewDao);
        return provideWhatsNewDao;
    }

    @Override // inject.DaggerProvider
    public WhatsNewDao get() {
        // There is no memoization, so the whole chain reruns on each call.
        return provideWhatsNewDao(this.module, this.databaseProvider.get());
    }
}
