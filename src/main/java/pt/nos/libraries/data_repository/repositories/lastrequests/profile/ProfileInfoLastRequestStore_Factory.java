package pt.nos.libraries.data_repository.repositories.lastrequests.profile;

import pe.DaggerProvider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import di.providers.ScopedProvider;

public final class ProfileInfoLastRequestStore_Factory implements ScopedProvider {
    private final DaggerProvider lastRequestDaoProvider;

    public ProfileInfoLastRequestStore_Factory(DaggerProvider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public ProfileInfoLastRequestStore get() {
        // A fresh store is built on every call from whatever the provider returns. Anything other
        // than a LastRequestDao fails the cast with ClassCastException.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static ProfileInfoLastRequestStore_Factory create(DaggerProvider lastRequestDaoProvider) {
        return new ProfileInfoLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static ProfileInfoLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new ProfileInfoLastRequestStore(lastRequestDao);
    }
}
