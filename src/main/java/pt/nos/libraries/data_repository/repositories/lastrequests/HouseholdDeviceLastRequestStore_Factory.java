/*
 * Dagger factory that builds HouseholdDeviceLastRequestStore from a LastRequestDao provider.
 * create wraps the provider, and get reads it and delegates to newInstance, which runs the
 * constructor.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class HouseholdDeviceLastRequestStore_Factory implements Factory<HouseholdDeviceLastRequestStore> {
    private final Provider<LastRequestDao> lastRequestDaoProvider;

    public HouseholdDeviceLastRequestStore_Factory(Provider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public HouseholdDeviceLastRequestStore get() {
        // Each call asks the provider again and returns a new store, so no instance is kept here.
        // The constructor's null check rejects a null DAO.
        return newInstance(lastRequestDaoProvider.get());
    }

    public static HouseholdDeviceLastRequestStore_Factory create(Provider<LastRequestDao> lastRequestDaoProvider) {
        return new HouseholdDeviceLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static HouseholdDeviceLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new HouseholdDeviceLastRequestStore(lastRequestDao);
    }
}
