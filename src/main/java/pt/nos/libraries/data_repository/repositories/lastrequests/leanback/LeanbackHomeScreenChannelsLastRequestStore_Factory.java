package pt.nos.libraries.data_repository.repositories.lastrequests.leanback;

import pe.a_2;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.c_2;

public final class LeanbackHomeScreenChannelsLastRequestStore_Factory implements c_2 {
    private final a_2 lastRequestDaoProvider;

    public LeanbackHomeScreenChannelsLastRequestStore_Factory(a_2 lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public LeanbackHomeScreenChannelsLastRequestStore get() {
        // The provider is read on every call and a new store is returned each time. A value that
        // is not a LastRequestDao throws ClassCastException here.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static LeanbackHomeScreenChannelsLastRequestStore_Factory create(a_2 lastRequestDaoProvider) {
        return new LeanbackHomeScreenChannelsLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Skips the provider, for callers already holding a LastRequestDao.
     */
    public static LeanbackHomeScreenChannelsLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new LeanbackHomeScreenChannelsLastRequestStore(lastRequestDao);
    }
}
