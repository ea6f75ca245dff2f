@file:JvmName("AppDictionaryDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.appdictionary


// Extension form of the static helpers in AppDictionaryDtoKt.java, the way the Kotlin callers use them.

fun AppDictionaryDto.toAppDictionaryEntity() = AppDictionaryDtoKt.toAppDictionaryEntity(this)
