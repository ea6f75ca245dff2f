/*
 * Dagger factory for BootstrapLastRequestStore that needs only a LastRequestDao provider. create
 * stores the provider, and get reads it and passes the DAO to newInstance, which calls the store
 * constructor.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class BootstrapLastRequestStore_Factory implements Factory<BootstrapLastRequestStore> {
    private final Provider<LastRequestDao> lastRequestDaoProvider;

    public BootstrapLastRequestStore_Factory(Provider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public BootstrapLastRequestStore get() {
        // The DAO is fetched and a new store is built on each call. A null DAO fails in the store
        // constructor's null check.
        return newInstance(lastRequestDaoProvider.get());
    }

    public static BootstrapLastRequestStore_Factory create(Provider<LastRequestDao> lastRequestDaoProvider) {
        return new BootstrapLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static BootstrapLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new BootstrapLastRequestStore(lastRequestDao);
    }
}
