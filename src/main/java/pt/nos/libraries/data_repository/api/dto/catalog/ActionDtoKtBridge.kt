@file:JvmName("ActionDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ActionDtoKt.java, the way the Kotlin callers use them.

fun ActionDto.getPropertyValue(name: String?) = ActionDtoKt.getPropertyValue(this, name)
fun ActionDto.toActionEntity() = ActionDtoKt.toActionEntity(this)
fun List<ActionDto>.toActionEntityList() = ActionDtoKt.toActionEntityList(this)
