@file:JvmName("ActionSubmitParametersDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ActionSubmitParametersDtoKt.java, the way the Kotlin callers use them.

fun List<ActionSubmitParametersDto>.toActionSubmitParametersEntity() = ActionSubmitParametersDtoKt.toActionSubmitParametersEntity(this)
