@file:JvmName("AvatarDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.profile


// Extension form of the static helpers in AvatarDtoKt.java, the way the Kotlin callers use them.

fun AvatarDto.toAvatarEntity() = AvatarDtoKt.toAvatarEntity(this)
fun List<AvatarDto>.toAvatarEntityList() = AvatarDtoKt.toAvatarEntityList(this)
