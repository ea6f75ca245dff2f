package pt.nos.libraries.data_repository.repositories.lastrequests.channels;

import pe.a_2;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.c_2;

public final class FavoriteChannelsLastRequestStore_Factory implements c_2 {
    private final a_2 lastRequestDaoProvider;

    public FavoriteChannelsLastRequestStore_Factory(a_2 lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public FavoriteChannelsLastRequestStore get() {
        // The provider is read on each call, and every get() yields a new store. A value that is
        // not a LastRequestDao throws ClassCastException here.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static FavoriteChannelsLastRequestStore_Factory create(a_2 lastRequestDaoProvider) {
        return new FavoriteChannelsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Skips the provider, for callers already holding a LastRequestDao.
     */
    public static FavoriteChannelsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new FavoriteChannelsLastRequestStore(lastRequestDao);
    }
}
