@file:JvmName("MetadataMapperKtBridge")

package pt.nos.libraries.data_repository.mappers.action

import pt.nos.libraries.data_repository.api.dto.catalog.MetadataDto

// Extension form of the static helpers in MetadataMapperKt.java, the way the Kotlin callers use them.

fun MetadataDto.to() = MetadataMapperKt.to(this)
fun to(p0: MetadataDto?) = MetadataMapperKt.to(p0)
