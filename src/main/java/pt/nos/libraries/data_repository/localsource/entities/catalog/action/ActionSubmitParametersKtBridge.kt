@file:JvmName("ActionSubmitParametersKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.action


// Extension form of the static helpers in ActionSubmitParametersKt.java, the way the Kotlin callers use them.

fun List<ActionSubmitParameters>.toDto() = ActionSubmitParametersKt.toDto(this)
