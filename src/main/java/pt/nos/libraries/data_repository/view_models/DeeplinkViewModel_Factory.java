/*
 * Dagger factory for DeeplinkViewModel. get() pulls a ChannelsRepository and a ContentRepository
 * from the two stored providers on each call and passes them to newInstance, which constructs a
 * new view model every time. create wraps the providers without resolving them, so no repository
 * is fetched until get() runs.
 */
package pt.nos.libraries.data_repository.view_models;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;

import dagger.internal.Factory;

public final class DeeplinkViewModel_Factory implements Factory {

    private final Provider channelsRepositoryProvider;

    private final Provider contentRepositoryProvider;

    /**
     * Both parameters are raw Provider types, so the order must be channels first and content
     * second; a swap compiles and only fails at the casts in get().
     */
    public DeeplinkViewModel_Factory(Provider channelsRepositoryProvider, Provider contentRepositoryProvider) {
        this.channelsRepositoryProvider = channelsRepositoryProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public DeeplinkViewModel get() {
        return newInstance((ChannelsRepository) channelsRepositoryProvider.get(), (ContentRepository) contentRepositoryProvider.get());
    }

    public static DeeplinkViewModel_Factory create(Provider channelsRepositoryProvider, Provider contentRepositoryProvider) {
        return new DeeplinkViewModel_Factory(channelsRepositoryProvider, contentRepositoryProvider);
    }

    public static DeeplinkViewModel newInstance(ChannelsRepository channelsRepository, ContentRepository contentRepository) {
        return new DeeplinkViewModel(channelsRepository, contentRepository);
    }
}
