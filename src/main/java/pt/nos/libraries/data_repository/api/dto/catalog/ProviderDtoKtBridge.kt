@file:JvmName("ProviderDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ProviderDtoKt.java, the way the Kotlin callers use them.

fun List<ProviderDto>.toProviderEntityList() = ProviderDtoKt.toProviderEntityList(this)
