@file:JvmName("ContentMetadataDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ContentMetadataDtoKt.java, the way the Kotlin callers use them.

fun ContentMetadataDto.toContentMetadataEntity() = ContentMetadataDtoKt.toContentMetadataEntity(this)
