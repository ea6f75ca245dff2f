@file:JvmName("ProviderMetadataDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ProviderMetadataDtoKt.java, the way the Kotlin callers use them.

fun ProviderMetadataDto.toProviderMetadataEntity() = ProviderMetadataDtoKt.toProviderMetadataEntity(this)
