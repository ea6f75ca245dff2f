/*
 * Builds ProfileRepository objects from four providers: a remote profile source, a profile
 * last-request store, an avatar last-request store and a profile DAO. get() reads each provider in
 * that order, casts the results and forwards them to newInstance, which calls the repository
 * constructor. create only stores the providers, and a new repository is made on every get().
 */
package pt.nos.libraries.data_repository.repositories;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore;
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore;

import dagger.internal.Factory;

public final class ProfileRepository_Factory implements Factory {
    private final Provider profileRemoteDataSourceProvider;
    private final Provider profileLastRequestStoreProvider;
    private final Provider avatarLastRequestStoreProvider;
    private final Provider profileDaoProvider;

    public ProfileRepository_Factory(Provider profileRemoteDataSourceProvider, Provider profileLastRequestStoreProvider, Provider avatarLastRequestStoreProvider, Provider profileDaoProvider) {
        this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
        this.profileLastRequestStoreProvider = profileLastRequestStoreProvider;
        this.avatarLastRequestStoreProvider = avatarLastRequestStoreProvider;
        this.profileDaoProvider = profileDaoProvider;
    }

    @Override
    public ProfileRepository get() {
        // The two last-request stores have different types, so binding one provider to the other
        // store fails here with ClassCastException rather than passing unnoticed.
        return newInstance((ProfileRemoteDataSource) profileRemoteDataSourceProvider.get(), (ProfileLastRequestStore) profileLastRequestStoreProvider.get(), (AvatarLastRequestStore) avatarLastRequestStoreProvider.get(), (ProfileDao) profileDaoProvider.get());
    }

    public static ProfileRepository_Factory create(Provider profileRemoteDataSourceProvider, Provider profileLastRequestStoreProvider, Provider avatarLastRequestStoreProvider, Provider profileDaoProvider) {
        return new ProfileRepository_Factory(profileRemoteDataSourceProvider, profileLastRequestStoreProvider, avatarLastRequestStoreProvider, profileDaoProvider);
    }

    /**
     * Lets a caller skip the providers and build the repository directly. The order is fixed:
     * remote source, profile store, avatar store, DAO. The DAO comes last here, unlike the guide
     * and leanback factories.
     */
    public static ProfileRepository newInstance(ProfileRemoteDataSource profileRemoteDataSource, ProfileLastRequestStore profileLastRequestStore, AvatarLastRequestStore avatarLastRequestStore, ProfileDao profileDao) {
        return new ProfileRepository(profileRemoteDataSource, profileLastRequestStore, avatarLastRequestStore, profileDao);
    }
}
