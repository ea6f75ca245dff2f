package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.ScopedProvider;

/**
 * get() resolves the DAO provider every time and returns a new
 * CatalogMyTvRootItemsLastRequestStore. The factory keeps no store between calls.
 */
public final class CatalogMyTvRootItemsLastRequestStore_Factory implements ScopedProvider<CatalogMyTvRootItemsLastRequestStore> {
    private final DaggerProvider<LastRequestDao> lastRequestDaoProvider;

    public CatalogMyTvRootItemsLastRequestStore_Factory(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogMyTvRootItemsLastRequestStore get() {
        return newInstance(lastRequestDaoProvider.get());
    }

    public static CatalogMyTvRootItemsLastRequestStore_Factory create(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        return new CatalogMyTvRootItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * One construction path shared by get() and by callers that already hold a DAO.
     */
    public static CatalogMyTvRootItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogMyTvRootItemsLastRequestStore(lastRequestDao);
    }
}
