/*
 * Builds CatalogStoreChildItemsLastRequestStore instances through Dagger's Factory interface:
 * create wraps a DAO provider, and get pulls a DAO from it and hands it to newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class CatalogStoreChildItemsLastRequestStore_Factory implements Factory {
    /**
     * Untyped Provider, so its value is cast in get, and anything other than a LastRequestDao
     * fails there with a ClassCastException.
     */
    private final Provider lastRequestDaoProvider;

    public CatalogStoreChildItemsLastRequestStore_Factory(Provider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    /**
     * Queries the provider and builds a new store on every call, with no caching here.
     */
    @Override
    public CatalogStoreChildItemsLastRequestStore get() {
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static CatalogStoreChildItemsLastRequestStore_Factory create(Provider lastRequestDaoProvider) {
        return new CatalogStoreChildItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Builds a store straight from a DAO, with no provider involved.
     */
    public static CatalogStoreChildItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogStoreChildItemsLastRequestStore(lastRequestDao);
    }
}
