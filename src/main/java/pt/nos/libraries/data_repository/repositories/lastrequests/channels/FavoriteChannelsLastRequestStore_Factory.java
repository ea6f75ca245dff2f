/*
 * Builds FavoriteChannelsLastRequestStore instances through Dagger's Factory interface: create
 * wraps a DAO provider, and get pulls a DAO from it and hands it to newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.channels;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class FavoriteChannelsLastRequestStore_Factory implements Factory {
    /**
     * Untyped Provider, so get casts its value, and a non-LastRequestDao value fails there with a
     * ClassCastException.
     */
    private final Provider lastRequestDaoProvider;

    public FavoriteChannelsLastRequestStore_Factory(Provider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    /**
     * Queries the provider and builds a new store on each call, with no caching here.
     */
    @Override
    public FavoriteChannelsLastRequestStore get() {
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static FavoriteChannelsLastRequestStore_Factory create(Provider lastRequestDaoProvider) {
        return new FavoriteChannelsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Builds a store straight from a DAO, with no provider involved.
     */
    public static FavoriteChannelsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new FavoriteChannelsLastRequestStore(lastRequestDao);
    }
}
