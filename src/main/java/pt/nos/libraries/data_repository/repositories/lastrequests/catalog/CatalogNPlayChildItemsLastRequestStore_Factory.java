/*
 * Dagger factory for CatalogNPlayChildItemsLastRequestStore: create wraps a LastRequestDao
 * provider, and get resolves it and passes the DAO to newInstance, which calls the constructor.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class CatalogNPlayChildItemsLastRequestStore_Factory implements Factory<CatalogNPlayChildItemsLastRequestStore> {
    private final Provider<LastRequestDao> lastRequestDaoProvider;

    public CatalogNPlayChildItemsLastRequestStore_Factory(Provider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogNPlayChildItemsLastRequestStore get() {
        // Nothing is cached here: each call reads the provider and builds a new store. A null DAO
        // makes the constructor's null check throw.
        return newInstance(lastRequestDaoProvider.get());
    }

    public static CatalogNPlayChildItemsLastRequestStore_Factory create(Provider<LastRequestDao> lastRequestDaoProvider) {
        return new CatalogNPlayChildItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Accepts a DAO directly, without a provider.
     */
    public static CatalogNPlayChildItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogNPlayChildItemsLastRequestStore(lastRequestDao);
    }
}
