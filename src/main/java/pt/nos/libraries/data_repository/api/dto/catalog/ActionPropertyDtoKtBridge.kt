@file:JvmName("ActionPropertyDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ActionPropertyDtoKt.java, the way the Kotlin callers use them.

fun List<ActionPropertyDto>.toActionPropertyEntity() = ActionPropertyDtoKt.toActionPropertyEntity(this)
