@file:JvmName("AppDictionaryErrorDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.appdictionary


// Extension form of the static helpers in AppDictionaryErrorDtoKt.java, the way the Kotlin callers use them.

fun List<AppDictionaryErrorDto>.toAppDictionaryErrorEntity() = AppDictionaryErrorDtoKt.toAppDictionaryErrorEntity(this)
