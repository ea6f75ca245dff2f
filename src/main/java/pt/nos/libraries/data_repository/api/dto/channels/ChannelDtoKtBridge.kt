@file:JvmName("ChannelDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.channels


// Extension form of the static helpers in ChannelDtoKt.java, the way the Kotlin callers use them.

fun ChannelDto.toChannelEntity() = ChannelDtoKt.toChannelEntity(this)
fun ChannelDto.toChannelSmallEntity() = ChannelDtoKt.toChannelSmallEntity(this)
