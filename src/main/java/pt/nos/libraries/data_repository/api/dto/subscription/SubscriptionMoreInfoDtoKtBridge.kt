@file:JvmName("SubscriptionMoreInfoDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.subscription


// Extension form of the static helpers in SubscriptionMoreInfoDtoKt.java, the way the Kotlin callers use them.

fun SubscriptionMoreInfoDto.toMoreInfoEntity() = SubscriptionMoreInfoDtoKt.toMoreInfoEntity(this)
