@file:JvmName("AppDictionaryErrorKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.appdictionary


// Extension form of the static helpers in AppDictionaryErrorKt.java, the way the Kotlin callers use them.

fun AppDictionaryError.getMessage() = AppDictionaryErrorKt.getMessage(this)
fun AppDictionaryError.isGenericMessage() = AppDictionaryErrorKt.isGenericMessage(this)
fun AppDictionaryError.toNosError() = AppDictionaryErrorKt.toNosError(this)
