/*
 * Dagger factory for ProfileLastRequestStore: get takes a LastRequestDao from the stored provider
 * and hands it to newInstance, so no store instance is cached here.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.profile;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class ProfileLastRequestStore_Factory implements Factory {
    private final Provider lastRequestDaoProvider;

    public ProfileLastRequestStore_Factory(Provider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public ProfileLastRequestStore get() {
        // The provider is untyped and yields Object, so the cast is needed; a wrong type surfaces
        // here as ClassCastException.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static ProfileLastRequestStore_Factory create(Provider lastRequestDaoProvider) {
        return new ProfileLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static ProfileLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new ProfileLastRequestStore(lastRequestDao);
    }
}
