/*
 * Dagger factory that turns a LastRequestDao provider into SubscriptionValidationLastRequestStore
 * instances. create wraps the provider, and get resolves it and passes the DAO to newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class SubscriptionValidationLastRequestStore_Factory implements Factory<SubscriptionValidationLastRequestStore> {
    private final Provider<LastRequestDao> lastRequestDaoProvider;

    public SubscriptionValidationLastRequestStore_Factory(Provider<LastRequestDao> lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public SubscriptionValidationLastRequestStore get() {
        // The provider is read on every call, and each call yields a new store. If it returns
        // null, the store constructor's null check throws before the base class is built.
        return newInstance(lastRequestDaoProvider.get());
    }

    public static SubscriptionValidationLastRequestStore_Factory create(Provider<LastRequestDao> lastRequestDaoProvider) {
        return new SubscriptionValidationLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static SubscriptionValidationLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new SubscriptionValidationLastRequestStore(lastRequestDao);
    }
}
