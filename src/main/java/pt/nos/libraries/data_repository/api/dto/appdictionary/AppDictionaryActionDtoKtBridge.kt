@file:JvmName("AppDictionaryActionDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.appdictionary


// Extension form of the static helpers in AppDictionaryActionDtoKt.java, the way the Kotlin callers use them.

fun List<AppDictionaryActionDto>.toAppDictionaryActionEntity() = AppDictionaryActionDtoKt.toAppDictionaryActionEntity(this)
