/*
 * Dagger factory for CatalogMyTvRootItemsLastRequestStore, whose only dependency is a
 * LastRequestDao provider. create holds the provider, and get resolves it before calling
 * newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class CatalogMyTvRootItemsLastRequestStore_Factory implements Factory<CatalogMyTvRootItemsLastRequestStore> {
    private final Provider<LastRequestDao> lastRequestDaoProvider;

    public CatalogMyTvRootItemsLastRequestStore_Factory(Provider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogMyTvRootItemsLastRequestStore get() {
        // Each call builds a new store from whatever the provider returns at that moment. The
        // store constructor rejects null.
        return newInstance(lastRequestDaoProvider.get());
    }

    public static CatalogMyTvRootItemsLastRequestStore_Factory create(Provider<LastRequestDao> lastRequestDaoProvider) {
        return new CatalogMyTvRootItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Static path for callers that already have a DAO.
     */
    public static CatalogMyTvRootItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogMyTvRootItemsLastRequestStore(lastRequestDao);
    }
}
