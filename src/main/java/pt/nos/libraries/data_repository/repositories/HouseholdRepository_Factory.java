/*
 * Builds HouseholdRepository objects from three providers: a remote household source, a
 * household-device last-request store and a household DAO. get() pulls one value from each
 * provider, casts it and passes the three to newInstance, which calls the repository constructor.
 * The factory keeps no built instance, so every get() call constructs a new repository.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.HouseholdRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.HouseholdDeviceLastRequestStore;

import dagger.internal.Factory;

public final class HouseholdRepository_Factory implements Factory {
    private final Provider householdRemoteDataSourceProvider;
    private final Provider householdDeviceLastRequestStoreProvider;
    private final Provider householdDaoProvider;

    public HouseholdRepository_Factory(Provider householdRemoteDataSourceProvider, Provider householdDeviceLastRequestStoreProvider, Provider householdDaoProvider) {
        this.householdRemoteDataSourceProvider = householdRemoteDataSourceProvider;
        this.householdDeviceLastRequestStoreProvider = householdDeviceLastRequestStoreProvider;
        this.householdDaoProvider = householdDaoProvider;
    }

    @Override
    public HouseholdRepository get() {
        // Each cast must match what its provider yields, or this line throws ClassCastException.
        // The store is fetched before the DAO because that is the argument order.
        return newInstance((HouseholdRemoteDataSource) householdRemoteDataSourceProvider.get(), (HouseholdDeviceLastRequestStore) householdDeviceLastRequestStoreProvider.get(), (HouseholdDao) householdDaoProvider.get());
    }

    public static HouseholdRepository_Factory create(Provider householdRemoteDataSourceProvider, Provider householdDeviceLastRequestStoreProvider, Provider householdDaoProvider) {
        return new HouseholdRepository_Factory(householdRemoteDataSourceProvider, householdDeviceLastRequestStoreProvider, householdDaoProvider);
    }

    /**
     * The parameter order must match the HouseholdRepository constructor. Here the last-request
     * store comes before the DAO, which differs from the guide factory's order of source, DAO,
     * store.
     */
    public static HouseholdRepository newInstance(HouseholdRemoteDataSource householdRemoteDataSource, HouseholdDeviceLastRequestStore householdDeviceLastRequestStore, HouseholdDao householdDao) {
        return new HouseholdRepository(householdRemoteDataSource, householdDeviceLastRequestStore, householdDao);
    }
}
