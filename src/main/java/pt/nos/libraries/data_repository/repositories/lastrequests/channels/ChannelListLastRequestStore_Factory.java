package pt.nos.libraries.data_repository.repositories.lastrequests.channels;

import pe.a_2;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.c_2;

public final class ChannelListLastRequestStore_Factory implements c_2 {
    private final a_2 lastRequestDaoProvider;

    public ChannelListLastRequestStore_Factory(a_2 lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public ChannelListLastRequestStore get() {
        // A new store is built on every call, from whatever the provider returns at that moment; a
        // non-LastRequestDao value throws ClassCastException.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static ChannelListLastRequestStore_Factory create(a_2 lastRequestDaoProvider) {
        return new ChannelListLastRequestStore_Factory(lastRequestDaoProvider);
    }

    /**
     * Skips the provider, for callers already holding a LastRequestDao.
     */
    public static ChannelListLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new ChannelListLastRequestStore(lastRequestDao);
    }
}
