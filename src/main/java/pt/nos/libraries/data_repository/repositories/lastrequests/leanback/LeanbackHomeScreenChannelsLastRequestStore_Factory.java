/*
 * Builds LeanbackHomeScreenChannelsLastRequestStore instances through Dagger's Factory interface:
 * create wraps a DAO provider, and get pulls a DAO from it and hands it to newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.leanback;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class LeanbackHomeScreenChannelsLastRequestStore_Factory implements Factory {
    /**
     * Untyped Provider, so get casts its value, and a non-LastRequestDao value fails there with a
     * ClassCastException.
     */
    private final Provider lastRequestDaoProvider;

    public LeanbackHomeScreenChannelsLastRequestStore_Factory(Provider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    /**
     * Queries the provider and builds a new store on each call, with no caching here.
     */
    @Override
    public LeanbackHomeScreenChannelsLastRequestStore get() {
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static LeanbackHomeScreenChannelsLastRequestStore_Factory create(Provider lastRequestDaoProvider) {
        return new LeanbackHomeScreenChannelsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Builds a store straight from a DAO, with no provider involved.
     */
    public static LeanbackHomeScreenChannelsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new LeanbackHomeScreenChannelsLastRequestStore(lastRequestDao);
    }
}
