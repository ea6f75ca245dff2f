package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.ScopedProvider;

/**
 * Each get() re-resolves the DAO provider and constructs a new
 * CatalogNPlayChildItemsLastRequestStore. This factory caches nothing, so reuse comes only from
 * the provider.
 */
public final class CatalogNPlayChildItemsLastRequestStore_Factory implements ScopedProvider<CatalogNPlayChildItemsLastRequestStore> {
    private final DaggerProvider<LastRequestDao> lastRequestDaoProvider;

    public CatalogNPlayChildItemsLastRequestStore_Factory(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogNPlayChildItemsLastRequestStore get() {
        return newInstance(lastRequestDaoProvider.get());
    }

    public static CatalogNPlayChildItemsLastRequestStore_Factory create(DaggerProvider<LastRequestDao> lastRequestDaoProvider) {
        return new CatalogNPlayChildItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Shared by get() and by direct callers with a DAO, so every store is built the same way.
     */
    public static CatalogNPlayChildItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogNPlayChildItemsLastRequestStore(lastRequestDao);
    }
}
