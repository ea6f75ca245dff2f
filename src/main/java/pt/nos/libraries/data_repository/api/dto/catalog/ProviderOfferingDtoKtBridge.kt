@file:JvmName("ProviderOfferingDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ProviderOfferingDtoKt.java, the way the Kotlin callers use them.

fun ProviderOfferingDto.toProviderOfferingEntity() = ProviderOfferingDtoKt.toProviderOfferingEntity(this)
