package pt.nos.libraries.data_repository.repositories.lastrequests.channels;

import pe.a_2;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.c_2;

public final class ChannelsCategoryLastRequestStore_Factory implements c_2 {
    private final a_2 lastRequestDaoProvider;

    public ChannelsCategoryLastRequestStore_Factory(a_2 lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public ChannelsCategoryLastRequestStore get() {
        // The provider is read on each call and a new store is returned each time. A provider
        // value of another type throws ClassCastException here.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static ChannelsCategoryLastRequestStore_Factory create(a_2 lastRequestDaoProvider) {
        return new ChannelsCategoryLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Skips the provider, for callers already holding a LastRequestDao.
     */
    public static ChannelsCategoryLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new ChannelsCategoryLastRequestStore(lastRequestDao);
    }
}
