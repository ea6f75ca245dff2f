package pt.nos.libraries.data_repository.view_models;

import injection.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;

import di.providers.ScopedProvider;

/**
 * Every get() builds a new DeeplinkViewModel from freshly resolved repositories. A provider bound
 * to another type fails with ClassCastException at the cast.
 */
public final class DeeplinkViewModel_Factory implements ScopedProvider {

    private final DaggerProvider channelsRepositoryProvider;

    private final DaggerProvider contentRepositoryProvider;

    public DeeplinkViewModel_Factory(DaggerProvider channelsRepositoryProvider, DaggerProvider contentRepositoryProvider) {
        this.channelsRepositoryProvider = channelsRepositoryProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public DeeplinkViewModel get() {
        return newInstance((ChannelsRepository) channelsRepositoryProvider.get(), (ContentRepository) contentRepositoryProvider.get());
    }

    public static DeeplinkViewModel_Factory create(DaggerProvider channelsRepositoryProvider, DaggerProvider contentRepositoryProvider) {
        return new DeeplinkViewModel_Factory(channelsRepositoryProvider, contentRepositoryProvider);
    }

    public static DeeplinkViewModel newInstance(ChannelsRepository channelsRepository, ContentRepository contentRepository) {
        return new DeeplinkViewModel(channelsRepository, contentRepository);
    }
}
