package pt.nos.libraries.data_repository.domain;

import android.content.Context;

import inject.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;

import di.providers.ScopedProvider;

/**
 * Factory for GetNodeItemGridItemsUseCase, which needs an Android Context alongside two
 * repositories.
 */
public final class GetNodeItemGridItemsUseCase_Factory implements ScopedProvider {
    private final DaggerProvider contextProvider;

    private final DaggerProvider contentRepositoryProvider;

    private final DaggerProvider catalogRepositoryProvider;

    public GetNodeItemGridItemsUseCase_Factory(DaggerProvider contextProvider,
            DaggerProvider contentRepositoryProvider, DaggerProvider catalogRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.catalogRepositoryProvider = catalogRepositoryProvider;
    }

    @Override
    public GetNodeItemGridItemsUseCase get() {
        // Each call resolves the context, content and catalog providers in that order and builds a
        // new instance. The order must match newInstance. Swapping the two repository providers
        // would still compile but would fail here with ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (ContentRepository) this.contentRepositoryProvider.get(), (CatalogRepository) this.catalogRepositoryProvider.get());
    }

    public static GetNodeItemGridItemsUseCase_Factory create(DaggerProvider contextProvider,
            DaggerProvider contentRepositoryProvider,
            DaggerProvider catalogRepositoryProvider) {
        return new GetNodeItemGridItemsUseCase_Factory(contextProvider, contentRepositoryProvider, catalogRepositoryProvider);
    }

    public static GetNodeItemGridItemsUseCase newInstance(Context context,
            ContentRepository contentRepository, CatalogRepository catalogRepository) {
        return new GetNodeItemGridItemsUseCase(context, contentRepository, catalogRepository);
    }
}
