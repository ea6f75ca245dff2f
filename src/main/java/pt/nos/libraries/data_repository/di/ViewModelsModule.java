package pt.nos.libraries.data_repository.di;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel;

public final class ViewModelsModule {
    /**
     * Both repositories are checked for null under their parameter names first, and every call builds a
     * new DeeplinkViewModel.
     */
    public final DeeplinkViewModel provideDeeplinkViewModel(ChannelsRepository channelsRepository, ContentRepository contentRepository) {
        Intrinsics.checkNotNullParameter(channelsRepository, "channelsRepository");
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        return new DeeplinkViewModel(channelsRepository,contentRepository);
    }
}
