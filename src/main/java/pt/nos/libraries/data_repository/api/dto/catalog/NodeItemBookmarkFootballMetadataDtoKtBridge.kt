@file:JvmName("NodeItemBookmarkFootballMetadataDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in NodeItemBookmarkFootballMetadataDtoKt.java, the way the Kotlin callers use them.

fun NodeItemBookmarkFootballMetadataDto.toNodeItemBookmarkFootballMetadataEntity() = NodeItemBookmarkFootballMetadataDtoKt.toNodeItemBookmarkFootballMetadataEntity(this)
