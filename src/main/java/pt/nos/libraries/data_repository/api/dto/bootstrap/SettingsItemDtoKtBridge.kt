@file:JvmName("SettingsItemDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.bootstrap


// Extension form of the static helpers in SettingsItemDtoKt.java, the way the Kotlin callers use them.

fun SettingsItemDto.toBootstrapSettingItem() = SettingsItemDtoKt.toBootstrapSettingItem(this)
fun List<SettingsItemDto>.toBootstrapSettingItemList() = SettingsItemDtoKt.toBootstrapSettingItemList(this)
