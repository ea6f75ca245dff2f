@file:JvmName("ProfileInfoDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.profile


// Extension form of the static helpers in ProfileInfoDtoKt.java, the way the Kotlin callers use them.

fun ProfileInfoDto.toProfileInfoEntity() = ProfileInfoDtoKt.toProfileInfoEntity(this)
