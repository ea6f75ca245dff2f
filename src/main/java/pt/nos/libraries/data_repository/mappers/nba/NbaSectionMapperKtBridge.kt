@file:JvmName("NbaSectionMapperKtBridge")

package pt.nos.libraries.data_repository.mappers.nba

import pt.nos.libraries.data_repository.api.dto.nba.NbaSectionDto

// Extension form of the static helpers in NbaSectionMapperKt.java, the way the Kotlin callers use them.

fun NbaSectionDto.toNbaSection() = NbaSectionMapperKt.toNbaSection(this)
fun toNbaSection(p0: NbaSectionDto?) = NbaSectionMapperKt.toNbaSection(p0)
