@file:JvmName("ProviderViewModelFactoryKt")

package pt.nos.iris.online.factory

import javax.inject.Provider

/**
 * Every call of the returned lambda asks the provider for its object.
 */
internal fun factory(provider: Provider<*>): () -> Any = { provider.get()!! }
