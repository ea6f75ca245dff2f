package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.ScopedProvider;

/**
 * Each get() re-reads the DAO provider and builds a new CatalogMyTvChildItemsLastRequestStore.
 * Nothing is cached here, so sharing depends on the provider only.
 */
public final class CatalogMyTvChildItemsLastRequestStore_Factory implements ScopedProvider<CatalogMyTvChildItemsLastRequestStore> {
    private final DaggerProvider<LastRequestDao> lastRequestDaoProvider;

    public CatalogMyTvChildItemsLastRequestStore_Factory(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogMyTvChildItemsLastRequestStore get() {
        return newInstance(lastRequestDaoProvider.get());
    }

    public static CatalogMyTvChildItemsLastRequestStore_Factory create(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        return new CatalogMyTvChildItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Used both by get() and by direct callers holding a DAO, keeping construction in one place.
     */
    public static CatalogMyTvChildItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogMyTvChildItemsLastRequestStore(lastRequestDao);
    }
}
