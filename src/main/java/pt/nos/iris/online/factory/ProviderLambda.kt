@file:JvmName("ProviderViewModelFactoryKt")

package pt.nos.iris.online.factory

import pe.a_2

/**
 * Every call of the returned lambda yields the same provider instance.
 */
internal fun factory(provider: a_2): () -> Any = { provider }
