@file:JvmName("ImageAssetDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.channels


// Extension form of the static helpers in ImageAssetDtoKt.java, the way the Kotlin callers use them.

fun ImageAssetDto.toImageAssetEntity() = ImageAssetDtoKt.toImageAssetEntity(this)
fun List<ImageAssetDto>.toListImageAssetEntity() = ImageAssetDtoKt.toListImageAssetEntity(this)
