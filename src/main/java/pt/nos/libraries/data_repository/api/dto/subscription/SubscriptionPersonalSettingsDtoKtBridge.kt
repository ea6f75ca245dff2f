@file:JvmName("SubscriptionPersonalSettingsDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.subscription


// Extension form of the static helpers in SubscriptionPersonalSettingsDtoKt.java, the way the Kotlin callers use them.

fun SubscriptionPersonalSettingsDto.toPersonalSettingsEntity() = SubscriptionPersonalSettingsDtoKt.toPersonalSettingsEntity(this)
