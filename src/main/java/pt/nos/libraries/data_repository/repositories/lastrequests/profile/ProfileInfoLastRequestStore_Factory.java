/*
 * Dagger factory for ProfileInfoLastRequestStore that keeps a provider of LastRequestDao and, on
 * each get, asks it for a DAO and builds a new store through newInstance.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.profile;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class ProfileInfoLastRequestStore_Factory implements Factory {
    private final Provider lastRequestDaoProvider;

    public ProfileInfoLastRequestStore_Factory(Provider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public ProfileInfoLastRequestStore get() {
        // The cast is required because the provider is raw; anything but a LastRequestDao from it
        // throws ClassCastException here.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static ProfileInfoLastRequestStore_Factory create(Provider lastRequestDaoProvider) {
        return new ProfileInfoLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static ProfileInfoLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new ProfileInfoLastRequestStore(lastRequestDao);
    }
}
