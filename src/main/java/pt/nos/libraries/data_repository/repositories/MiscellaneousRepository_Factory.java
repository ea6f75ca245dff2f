/*
 * Builds MiscellaneousRepository objects from a single DAO provider. get() reads the provider,
 * casts the value to MiscellaneousDao and constructs a new repository through newInstance.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao;

import dagger.internal.Factory;

public final class MiscellaneousRepository_Factory implements Factory {
    private final Provider miscellaneousDaoProvider;

    public MiscellaneousRepository_Factory(Provider miscellaneousDaoProvider) {
        this.miscellaneousDaoProvider = miscellaneousDaoProvider;
    }

    @Override
    public MiscellaneousRepository get() {
        // A provider bound to another type throws ClassCastException here. A null DAO passes this
        // cast but is rejected by the repository constructor's null check.
        return newInstance((MiscellaneousDao) miscellaneousDaoProvider.get());
    }

    public static MiscellaneousRepository_Factory create(Provider miscellaneousDaoProvider) {
        return new MiscellaneousRepository_Factory(miscellaneousDaoProvider);
    }

    public static MiscellaneousRepository newInstance(MiscellaneousDao miscellaneousDao) {
        return new MiscellaneousRepository(miscellaneousDao);
    }
}
