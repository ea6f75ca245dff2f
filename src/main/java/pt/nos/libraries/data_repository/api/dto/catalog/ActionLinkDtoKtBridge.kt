@file:JvmName("ActionLinkDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ActionLinkDtoKt.java, the way the Kotlin callers use them.

fun ActionLinkDto.toActionLinkEntity() = ActionLinkDtoKt.toActionLinkEntity(this)
