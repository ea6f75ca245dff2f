/*
 * Builds DynamicLastRequestStore instances through Dagger's Factory interface. Unlike the sibling
 * factories, it draws a DynamicLastRequestDao rather than a LastRequestDao from the provider that
 * create wraps, then hands it to newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.dynamic;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.DynamicLastRequestDao;

import dagger.internal.Factory;

public final class DynamicLastRequestStore_Factory implements Factory {
    /**
     * Untyped Provider, so get casts its value, and a non-DynamicLastRequestDao value fails there
     * with a ClassCastException.
     */
    private final Provider dynamicLastRequestDaoProvider;

    public DynamicLastRequestStore_Factory(Provider dynamicLastRequestDaoProvider) {
        this.dynamicLastRequestDaoProvider = dynamicLastRequestDaoProvider;
    }

    /**
     * Queries the provider and builds a new store on each call, with no caching here.
     */
    @Override
    public DynamicLastRequestStore get() {
        return newInstance((DynamicLastRequestDao) this.dynamicLastRequestDaoProvider.get());
    }

    public static DynamicLastRequestStore_Factory create(Provider dynamicLastRequestDaoProvider) {
        return new DynamicLastRequestStore_Factory(dynamicLastRequestDaoProvider);
    }

    /**
     * Builds a store straight from a DAO, with no provider involved.
     */
    public static DynamicLastRequestStore newInstance(DynamicLastRequestDao dynamicLastRequestDao) {
        return new DynamicLastRequestStore(dynamicLastRequestDao);
    }
}
