package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import pe.a_2;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.c_2;

public final class CatalogStoreChildItemsLastRequestStore_Factory implements c_2 {
    private final a_2 lastRequestDaoProvider;

    public CatalogStoreChildItemsLastRequestStore_Factory(a_2 lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogStoreChildItemsLastRequestStore get() {
        // The provider is read on every call, so each get() builds a new store. A provider whose
        // value is not a LastRequestDao fails here with ClassCastException.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static CatalogStoreChildItemsLastRequestStore_Factory create(a_2 lastRequestDaoProvider) {
        return new CatalogStoreChildItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Skips the provider entirely, for callers that already hold a LastRequestDao.
     */
    public static CatalogStoreChildItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogStoreChildItemsLastRequestStore(lastRequestDao);
    }
}
