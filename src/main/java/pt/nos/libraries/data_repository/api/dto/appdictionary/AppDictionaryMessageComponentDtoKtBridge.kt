@file:JvmName("AppDictionaryMessageComponentDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.appdictionary


// Extension form of the static helpers in AppDictionaryMessageComponentDtoKt.java, the way the Kotlin callers use them.

fun List<AppDictionaryMessageComponentDto>.toAppDictionaryMessageComponentEntity() = AppDictionaryMessageComponentDtoKt.toAppDictionaryMessageComponentEntity(this)
