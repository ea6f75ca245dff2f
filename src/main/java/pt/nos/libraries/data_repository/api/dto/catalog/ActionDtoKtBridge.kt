@file:JvmName("ActionDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ActionDtoKt.java, the way the Kotlin callers use them.

fun ActionDto.getPropertyValue(p1: String?) = ActionDtoKt.getPropertyValue(this, p1)
fun getPropertyValue(p0: ActionDto?, p1: String?) = ActionDtoKt.getPropertyValue(p0, p1)
fun ActionDto.toActionEntity() = ActionDtoKt.toActionEntity(this)
fun toActionEntity(p0: ActionDto?) = ActionDtoKt.toActionEntity(p0)
fun List<ActionDto>.toActionEntityList() = ActionDtoKt.toActionEntityList(this)
