package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import pe.a_2;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.c_2;

public final class CatalogStoreRootItemsLastRequestStore_Factory implements c_2 {
    private final a_2 lastRequestDaoProvider;

    public CatalogStoreRootItemsLastRequestStore_Factory(a_2 lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogStoreRootItemsLastRequestStore get() {
        // Each get() reads the provider again and returns a new store. A provider value that is
        // not a LastRequestDao throws ClassCastException here.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static CatalogStoreRootItemsLastRequestStore_Factory create(a_2 lastRequestDaoProvider) {
        return new CatalogStoreRootItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Skips the provider, for callers already holding a LastRequestDao.
     */
    public static CatalogStoreRootItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogStoreRootItemsLastRequestStore(lastRequestDao);
    }
}
