@file:JvmName("ProfileDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.profile


// Extension form of the static helpers in ProfileDtoKt.java, the way the Kotlin callers use them.

fun ProfileDto.toProfileEntity() = ProfileDtoKt.toProfileEntity(this)
fun List<ProfileDto>.toProfileEntityList() = ProfileDtoKt.toProfileEntityList(this)
