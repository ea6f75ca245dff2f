/*
 * Creates GetNodeItemGridItemsUseCase instances for Dagger. The constructor and create() store
 * three providers. Each get() resolves an Android Context and then the content and catalog
 * repositories, in that order, and hands them to newInstance, which calls the use case constructor
 * directly.
 */
package pt.nos.libraries.data_repository.domain;

import android.content.Context;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;

import dagger.internal.Factory;

public final class GetNodeItemGridItemsUseCase_Factory implements Factory {
    /**
     * This is a raw provider, and get() casts its value to android.content.Context.
     */
    private final Provider contextProvider;

    private final Provider contentRepositoryProvider;

    private final Provider catalogRepositoryProvider;

    public GetNodeItemGridItemsUseCase_Factory(Provider contextProvider,
            Provider contentRepositoryProvider, Provider catalogRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.catalogRepositoryProvider = catalogRepositoryProvider;
    }

    @Override
    public GetNodeItemGridItemsUseCase get() {
        // A new use case object is built on every call, and the factory itself keeps no instance.
        return newInstance((Context) this.contextProvider.get(), (ContentRepository) this.contentRepositoryProvider.get(), (CatalogRepository) this.catalogRepositoryProvider.get());
    }

    public static GetNodeItemGridItemsUseCase_Factory create(Provider contextProvider,
            Provider contentRepositoryProvider,
            Provider catalogRepositoryProvider) {
        return new GetNodeItemGridItemsUseCase_Factory(contextProvider, contentRepositoryProvider, catalogRepositoryProvider);
    }

    public static GetNodeItemGridItemsUseCase newInstance(Context context,
            ContentRepository contentRepository, CatalogRepository catalogRepository) {
        return new GetNodeItemGridItemsUseCase(context, contentRepository, catalogRepository);
    }
}
