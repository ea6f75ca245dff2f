/*
 * Turns a LastRequestDao provider into CatalogNPlayRootItemsLastRequestStore instances for Dagger.
 * create keeps the provider, and get resolves it and delegates to newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.catalog;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class CatalogNPlayRootItemsLastRequestStore_Factory implements Factory<CatalogNPlayRootItemsLastRequestStore> {
    private final Provider<LastRequestDao> lastRequestDaoProvider;

    public CatalogNPlayRootItemsLastRequestStore_Factory(Provider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public CatalogNPlayRootItemsLastRequestStore get() {
        // Each call resolves the DAO afresh and returns a new store. The store constructor's null
        // check catches a null DAO.
        return newInstance(lastRequestDaoProvider.get());
    }

    public static CatalogNPlayRootItemsLastRequestStore_Factory create(Provider<LastRequestDao> lastRequestDaoProvider) {
        return new CatalogNPlayRootItemsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Lets callers that hold a DAO skip the provider.
     */
    public static CatalogNPlayRootItemsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new CatalogNPlayRootItemsLastRequestStore(lastRequestDao);
    }
}
