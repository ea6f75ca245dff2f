@file:JvmName("AppDictionaryMessageComponentKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.appdictionary


// Extension form of the static helpers in AppDictionaryMessageComponentKt.java, the way the Kotlin callers use them.

fun List<AppDictionaryMessageComponent>.buildErrorString() = AppDictionaryMessageComponentKt.buildErrorString(this)
