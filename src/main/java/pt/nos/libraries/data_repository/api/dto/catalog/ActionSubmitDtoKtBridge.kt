@file:JvmName("ActionSubmitDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ActionSubmitDtoKt.java, the way the Kotlin callers use them.

fun ActionSubmitDto.toActionSubmitEntity() = ActionSubmitDtoKt.toActionSubmitEntity(this)
