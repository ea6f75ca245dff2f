/*
 * Hands out a GuideDao for injection. get() takes a NextgenDatabase from the stored provider and
 * passes it, with the held LocalDataModule, to the static provideGuideDao, which asks the module
 * for the DAO.
 */
package pt.nos.libraries.data_repository.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.GuideDao;

import dagger.internal.Factory;

public final class LocalDataModule_ProvideGuideDaoFactory implements Factory<GuideDao> {
    private final Provider<NextgenDatabase> databaseProvider;
    private final LocalDataModule module;

    public LocalDataModule_ProvideGuideDaoFactory(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        this.module = localDataModule;
        this.databaseProvider = daggerProvider;
    }

    public static LocalDataModule_ProvideGuideDaoFactory create(LocalDataModule localDataModule, Provider<NextgenDatabase> daggerProvider) {
        return new LocalDataModule_ProvideGuideDaoFactory(localDataModule, daggerProvider);
    }

    public static GuideDao provideGuideDao(LocalDataModule localDataModule, NextgenDatabase nextgenDatabase) {
        GuideDao provideGuideDao = localDataModule.provideGuideDao(nextgenDatabase);
        // A null from the module stops here with a NullPointerException, so no injected field ends
        // up holding null.
        Preconditions.checkNotNull(provideGuideDao);
        return provideGuideDao;
    }

    @Override // inject.DaggerProvider
    public GuideDao get() {
        // Nothing is cached, so each call repeats the database lookup and the module call.
        return provideGuideDao(this.module, this.databaseProvider.get());
    }
}
