/*
 * Builds LeanbackHomeScreenRepository objects from four providers: a remote data source, a DAO, a
 * channels last-request store and a dynamic last-request store. get() resolves each provider in
 * that order, casts each result to its declared type and forwards all four to newInstance.
 * newInstance calls the repository constructor with the same four arguments in the same order.
 * create only wraps the providers in a new factory and resolves nothing itself.
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.LeanbackHomeScreenRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.LeanbackHomeScreenDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.dynamic.DynamicLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.leanback.LeanbackHomeScreenChannelsLastRequestStore;

import dagger.internal.Factory;

public final class LeanbackHomeScreenRepository_Factory implements Factory {
    private final Provider leanbackHomeScreenRemoteDataSourceProvider;
    private final Provider leanbackHomeScreenDaoProvider;
    private final Provider leanbackHomeScreenChannelsLastRequestStoreProvider;
    private final Provider dynamicLastRequestStoreProvider;

    public LeanbackHomeScreenRepository_Factory(Provider leanbackHomeScreenRemoteDataSourceProvider, Provider leanbackHomeScreenDaoProvider, Provider leanbackHomeScreenChannelsLastRequestStoreProvider, Provider dynamicLastRequestStoreProvider) {
        this.leanbackHomeScreenRemoteDataSourceProvider = leanbackHomeScreenRemoteDataSourceProvider;
        this.leanbackHomeScreenDaoProvider = leanbackHomeScreenDaoProvider;
        this.leanbackHomeScreenChannelsLastRequestStoreProvider = leanbackHomeScreenChannelsLastRequestStoreProvider;
        this.dynamicLastRequestStoreProvider = dynamicLastRequestStoreProvider;
    }

    @Override
    public LeanbackHomeScreenRepository get() {
        // The four providers are read left to right on every call, and a new repository is built
        // each time. Any sharing of the remote source, DAO or stores is decided by how those
        // providers were bound. A mismatched binding fails at its cast with ClassCastException.
        return newInstance((LeanbackHomeScreenRemoteDataSource) leanbackHomeScreenRemoteDataSourceProvider.get(), (LeanbackHomeScreenDao) leanbackHomeScreenDaoProvider.get(), (LeanbackHomeScreenChannelsLastRequestStore) leanbackHomeScreenChannelsLastRequestStoreProvider.get(), (DynamicLastRequestStore) dynamicLastRequestStoreProvider.get());
    }

    public static LeanbackHomeScreenRepository_Factory create(Provider leanbackHomeScreenRemoteDataSourceProvider, Provider leanbackHomeScreenDaoProvider, Provider leanbackHomeScreenChannelsLastRequestStoreProvider, Provider dynamicLastRequestStoreProvider) {
        return new LeanbackHomeScreenRepository_Factory(leanbackHomeScreenRemoteDataSourceProvider, leanbackHomeScreenDaoProvider, leanbackHomeScreenChannelsLastRequestStoreProvider, dynamicLastRequestStoreProvider);
    }

    /**
     * Lets a caller pass the four objects directly and skip the providers. The argument order is
     * fixed: remote source, DAO, channels store, then dynamic store. Two last-request stores are
     * passed, so swapping them is caught at compile time only because their types differ.
     */
    public static LeanbackHomeScreenRepository newInstance(LeanbackHomeScreenRemoteDataSource leanbackHomeScreenRemoteDataSource, LeanbackHomeScreenDao leanbackHomeScreenDao, LeanbackHomeScreenChannelsLastRequestStore leanbackHomeScreenChannelsLastRequestStore, DynamicLastRequestStore dynamicLastRequestStore) {
        return new LeanbackHomeScreenRepository(leanbackHomeScreenRemoteDataSource, leanbackHomeScreenDao, leanbackHomeScreenChannelsLastRequestStore, dynamicLastRequestStore);
    }
}
