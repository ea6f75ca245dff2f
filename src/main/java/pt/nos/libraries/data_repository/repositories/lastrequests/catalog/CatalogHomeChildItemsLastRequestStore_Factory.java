/*
 * Dagger factory for CatalogHomeChildItemsLastRequestStore, built from a single LastRequestDao
 * provider. create stores the provider, and get resolves it and hands the DAO to newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class CatalogHomeChildItemsLastRequestStore_Factory implements Factory<CatalogHomeChildItemsLastRequestStore> {
    private final Provider<LastRequestDao> lastRequestDaoProvider;

    public CatalogHomeChildItemsLastRequestStore_Factory(Provider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogHomeChildItemsLastRequestStore get() {
        // No instance is cached: each call resolves the provider again and constructs a new store,
        // whose constructor rejects a null DAO.
        return newInstance(lastRequestDaoProvider.get());
    }

    public static CatalogHomeChildItemsLastRequestStore_Factory create(Provider<LastRequestDao> lastRequestDaoProvider) {
        return new CatalogHomeChildItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Direct construction path for callers that already hold a DAO.
     */
    public static CatalogHomeChildItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogHomeChildItemsLastRequestStore(lastRequestDao);
    }
}
