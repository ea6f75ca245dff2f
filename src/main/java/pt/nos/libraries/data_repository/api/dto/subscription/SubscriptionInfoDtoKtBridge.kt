@file:JvmName("SubscriptionInfoDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.subscription


// Extension form of the static helpers in SubscriptionInfoDtoKt.java, the way the Kotlin callers use them.

fun SubscriptionInfoDto.toSubscriptionInfoEntity() = SubscriptionInfoDtoKt.toSubscriptionInfoEntity(this)
