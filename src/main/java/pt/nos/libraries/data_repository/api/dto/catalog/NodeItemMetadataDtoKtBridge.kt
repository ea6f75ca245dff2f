@file:JvmName("NodeItemMetadataDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in NodeItemMetadataDtoKt.java, the way the Kotlin callers use them.

fun NodeItemMetadataDto.toNodeItemMetadataEntity() = NodeItemMetadataDtoKt.toNodeItemMetadataEntity(this)
fun toNodeItemMetadataEntity(p0: NodeItemMetadataDto?) = NodeItemMetadataDtoKt.toNodeItemMetadataEntity(p0)
fun NodeItemBookmarksMetadataDto.toNodeItemMetadataEntity() = NodeItemMetadataDtoKt.toNodeItemMetadataEntity(this)
fun toNodeItemMetadataEntity(p0: NodeItemBookmarksMetadataDto?) = NodeItemMetadataDtoKt.toNodeItemMetadataEntity(p0)
