@file:JvmName("WatchTogetherResponseDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.watchtogether


// Extension form of the static helpers in WatchTogetherResponseDtoKt.java, the way the Kotlin callers use them.

fun WatchTogetherResponseDto.toWatchTogetherResponseEntity() = WatchTogetherResponseDtoKt.toWatchTogetherResponseEntity(this)
