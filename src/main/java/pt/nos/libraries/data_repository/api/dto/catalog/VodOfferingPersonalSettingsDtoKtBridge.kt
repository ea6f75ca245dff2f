@file:JvmName("VodOfferingPersonalSettingsDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in VodOfferingPersonalSettingsDtoKt.java, the way the Kotlin callers use them.

fun VodOfferingPersonalSettingsDto.toVodOfferingPersonalSettingsEntity() = VodOfferingPersonalSettingsDtoKt.toVodOfferingPersonalSettingsEntity(this)
