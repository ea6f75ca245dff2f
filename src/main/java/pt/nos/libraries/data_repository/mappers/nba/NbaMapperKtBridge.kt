@file:JvmName("NbaMapperKtBridge")

package pt.nos.libraries.data_repository.mappers.nba

import pt.nos.libraries.data_repository.api.dto.nba.NbaDto

// Extension form of the static helpers in NbaMapperKt.java, the way the Kotlin callers use them.

fun NbaDto.toNba() = NbaMapperKt.toNba(this)
fun toNba(p0: NbaDto?) = NbaMapperKt.toNba(p0)
