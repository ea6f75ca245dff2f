/*
 * Builds CatalogMyTvChildItemsLastRequestStore instances for Dagger from a LastRequestDao
 * provider: create keeps the provider, get reads it, and newInstance runs the constructor.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class CatalogMyTvChildItemsLastRequestStore_Factory implements Factory<CatalogMyTvChildItemsLastRequestStore> {
    private final Provider<LastRequestDao> lastRequestDaoProvider;

    public CatalogMyTvChildItemsLastRequestStore_Factory(Provider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogMyTvChildItemsLastRequestStore get() {
        // The provider is consulted on each call, so each call returns a separate store. A null
        // DAO fails the constructor's null check.
        return newInstance(lastRequestDaoProvider.get());
    }

    public static CatalogMyTvChildItemsLastRequestStore_Factory create(Provider<LastRequestDao> lastRequestDaoProvider) {
        return new CatalogMyTvChildItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Takes the DAO directly and skips the provider.
     */
    public static CatalogMyTvChildItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogMyTvChildItemsLastRequestStore(lastRequestDao);
    }
}
