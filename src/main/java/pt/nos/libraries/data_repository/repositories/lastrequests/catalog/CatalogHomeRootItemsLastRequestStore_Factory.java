package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.ScopedProvider;

/**
 * get() asks the provider for the DAO on every call and returns a new
 * CatalogHomeRootItemsLastRequestStore. No instance is kept by this factory between calls.
 */
public final class CatalogHomeRootItemsLastRequestStore_Factory implements ScopedProvider<CatalogHomeRootItemsLastRequestStore> {
    private final DaggerProvider<LastRequestDao> lastRequestDaoProvider;

    public CatalogHomeRootItemsLastRequestStore_Factory(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogHomeRootItemsLastRequestStore get() {
        return newInstance(lastRequestDaoProvider.get());
    }

    public static CatalogHomeRootItemsLastRequestStore_Factory create(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        return new CatalogHomeRootItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * The single construction path, used by get() and by callers that already hold a DAO.
     */
    public static CatalogHomeRootItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogHomeRootItemsLastRequestStore(lastRequestDao);
    }
}
