@file:JvmName("ParticipantDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.watchtogether


// Extension form of the static helpers in ParticipantDtoKt.java, the way the Kotlin callers use them.

fun ParticipantDto.toParticipantEntity() = ParticipantDtoKt.toParticipantEntity(this)
