@file:JvmName("ContentDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ContentDtoKt.java, the way the Kotlin callers use them.

fun ContentDto.toContentEntity() = ContentDtoKt.toContentEntity(this)
fun List<ContentDto>.toContentEntityList() = ContentDtoKt.toContentEntityList(this)
