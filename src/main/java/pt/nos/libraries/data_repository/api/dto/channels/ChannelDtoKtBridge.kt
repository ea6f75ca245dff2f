@file:JvmName("ChannelDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.channels


// Extension form of the static helpers in ChannelDtoKt.java, the way the Kotlin callers use them.

fun ChannelDto.toChannelEntity() = ChannelDtoKt.toChannelEntity(this)
fun toChannelEntity(p0: ChannelDto?) = ChannelDtoKt.toChannelEntity(p0)
fun ChannelDto.toChannelSmallEntity() = ChannelDtoKt.toChannelSmallEntity(this)
fun toChannelSmallEntity(p0: ChannelDto?) = ChannelDtoKt.toChannelSmallEntity(p0)
