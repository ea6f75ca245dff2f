@file:JvmName("ExtraPropertyDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.household


// Extension form of the static helpers in ExtraPropertyDtoKt.java, the way the Kotlin callers use them.

fun List<ExtraPropertyDto>.toExtraPropertyEntity() = ExtraPropertyDtoKt.toExtraPropertyEntity(this)
