/*
 * Dagger factory that builds CatalogHomeRootItemsLastRequestStore from a LastRequestDao provider.
 * create wraps the provider, and get resolves it and delegates construction to newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class CatalogHomeRootItemsLastRequestStore_Factory implements Factory<CatalogHomeRootItemsLastRequestStore> {
    private final Provider<LastRequestDao> lastRequestDaoProvider;

    public CatalogHomeRootItemsLastRequestStore_Factory(Provider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogHomeRootItemsLastRequestStore get() {
        // Every call resolves the DAO again and returns a new store. A null DAO makes the store
        // constructor's null check throw.
        return newInstance(lastRequestDaoProvider.get());
    }

    public static CatalogHomeRootItemsLastRequestStore_Factory create(Provider<LastRequestDao> lastRequestDaoProvider) {
        return new CatalogHomeRootItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Bypasses the provider for callers that already hold a DAO.
     */
    public static CatalogHomeRootItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogHomeRootItemsLastRequestStore(lastRequestDao);
    }
}
