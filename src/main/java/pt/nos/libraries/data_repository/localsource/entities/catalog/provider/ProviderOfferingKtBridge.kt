@file:JvmName("ProviderOfferingKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.provider


// Extension form of the static helpers in ProviderOfferingKt.java, the way the Kotlin callers use them.

fun ProviderOffering.isRuntimeValid() = ProviderOfferingKt.isRuntimeValid(this)
