@file:JvmName("LeanbackHomeScreenChannelDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.leanbackhomescreen


// Extension form of the static helpers in LeanbackHomeScreenChannelDtoKt.java, the way the Kotlin callers use them.

fun List<LeanbackHomeScreenChannelDto>.toEntity() = LeanbackHomeScreenChannelDtoKt.toEntity(this)
