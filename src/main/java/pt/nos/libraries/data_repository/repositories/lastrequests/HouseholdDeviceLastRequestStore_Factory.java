package pt.nos.libraries.data_repository.repositories.lastrequests;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.ScopedProvider;

/**
 * Each get() asks the provider for the DAO again and builds a fresh
 * HouseholdDeviceLastRequestStore. No instance is held by this factory.
 */
public final class HouseholdDeviceLastRequestStore_Factory implements ScopedProvider<HouseholdDeviceLastRequestStore> {
    private final DaggerProvider<LastRequestDao> lastRequestDaoProvider;

    public HouseholdDeviceLastRequestStore_Factory(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public HouseholdDeviceLastRequestStore get() {
        return newInstance(lastRequestDaoProvider.get());
    }

    public static HouseholdDeviceLastRequestStore_Factory create(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        return new HouseholdDeviceLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Shared by get() and by callers that already hold a DAO, so both paths construct the store
     * identically.
     */
    public static HouseholdDeviceLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new HouseholdDeviceLastRequestStore(lastRequestDao);
    }
}
