/*
 * Dagger factory for AvatarLastRequestStore: get pulls a LastRequestDao from the held provider and
 * passes it to newInstance, so each call builds a new store.
 */
package pt.nos.libraries.data_repository.repositories.lastrequests.profile;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;

import dagger.internal.Factory;

public final class AvatarLastRequestStore_Factory implements Factory {
    private final Provider lastRequestDaoProvider;

    public AvatarLastRequestStore_Factory(Provider lastRequestDaoProvider) {
        this.lastRequestDaoProvider = lastRequestDaoProvider;
    }

    @Override
    public AvatarLastRequestStore get() {
        // The raw Provider returns Object, hence the cast; a provider of any other type fails here
        // with ClassCastException.
        return newInstance((LastRequestDao) this.lastRequestDaoProvider.get());
    }

    public static AvatarLastRequestStore_Factory create(Provider lastRequestDaoProvider) {
        return new AvatarLastRequestStore_Factory(lastRequestDaoProvider);
    }

    public static AvatarLastRequestStore newInstance(LastRequestDao lastRequestDao) {
        return new AvatarLastRequestStore(lastRequestDao);
    }
}
