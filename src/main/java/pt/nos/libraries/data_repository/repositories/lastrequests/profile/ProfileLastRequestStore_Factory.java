package pt.nos.libraries.data_repository.repositories.lastrequests.profile;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.ScopedProvider;

public final class ProfileLastRequestStore_Factory implements ScopedProvider {
    private final DaggerProvider lastRequestDaoProvider;

    public ProfileLastRequestStore_Factory(DaggerProvider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public ProfileLastRequestStore get() {
        // Every call builds a new store from the provider's current DAO, with no caching here. A
        // provider of another type throws ClassCastException at the cast.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static ProfileLastRequestStore_Factory create(DaggerProvider lastRequestDaoProvider) {
        return new ProfileLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static ProfileLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new ProfileLastRequestStore(lastRequestDao);
    }
}
