/*
 * Builds ChannelListLastRequestStore instances through Dagger's Factory interface: create wraps a
 * DAO provider, and get pulls a DAO from it and hands it to newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.channels;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class ChannelListLastRequestStore_Factory implements Factory {
    /**
     * Untyped Provider, so get casts its value, and a non-LastRequestDao value fails there with a
     * ClassCastException.
     */
    private final Provider lastRequestDaoProvider;

    public ChannelListLastRequestStore_Factory(Provider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    /**
     * Queries the provider and builds a new store on each call, with no caching here.
     */
    @Override
    public ChannelListLastRequestStore get() {
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static ChannelListLastRequestStore_Factory create(Provider lastRequestDaoProvider) {
        return new ChannelListLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Builds a store straight from a DAO, with no provider involved.
     */
    public static ChannelListLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new ChannelListLastRequestStore(lastRequestDao);
    }
}
