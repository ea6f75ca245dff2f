@file:JvmName("ContentPersonalSettingsDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ContentPersonalSettingsDtoKt.java, the way the Kotlin callers use them.

fun ContentPersonalSettingsDto.toContentPersonalSettingsEntity() = ContentPersonalSettingsDtoKt.toContentPersonalSettingsEntity(this)
