@file:JvmName("LiveKitDataMessageDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto


// Extension form of the static helpers in LiveKitDataMessageDtoKt.java, the way the Kotlin callers use them.

fun LiveKitDataMessageDto.toLiveKitDataMessageEntity() = LiveKitDataMessageDtoKt.toLiveKitDataMessageEntity(this)
