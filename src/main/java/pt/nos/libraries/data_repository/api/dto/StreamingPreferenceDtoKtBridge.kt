@file:JvmName("StreamingPreferenceDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto


// Extension form of the static helpers in StreamingPreferenceDtoKt.java, the way the Kotlin callers use them.

fun StreamingPreferenceDto.toStreamingPreferenceEntity() = StreamingPreferenceDtoKt.toStreamingPreferenceEntity(this)
