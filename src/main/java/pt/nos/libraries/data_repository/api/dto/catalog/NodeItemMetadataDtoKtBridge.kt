@file:JvmName("NodeItemMetadataDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in NodeItemMetadataDtoKt.java, the way the Kotlin callers use them.

fun NodeItemMetadataDto.toNodeItemMetadataEntity() = NodeItemMetadataDtoKt.toNodeItemMetadataEntity(this)
fun NodeItemBookmarksMetadataDto.toNodeItemMetadataEntity() = NodeItemMetadataDtoKt.toNodeItemMetadataEntity(this)
