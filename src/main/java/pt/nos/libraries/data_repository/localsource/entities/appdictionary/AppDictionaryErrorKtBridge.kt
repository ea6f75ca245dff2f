@file:JvmName("AppDictionaryErrorKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.appdictionary


// Extension form of the static helpers in AppDictionaryErrorKt.java, the way the Kotlin callers use them.

fun AppDictionaryError.getMessage() = AppDictionaryErrorKt.getMessage(this)
fun getMessage(p0: AppDictionaryError?) = AppDictionaryErrorKt.getMessage(p0)
fun AppDictionaryError.isGenericMessage() = AppDictionaryErrorKt.isGenericMessage(this)
fun isGenericMessage(p0: AppDictionaryError?) = AppDictionaryErrorKt.isGenericMessage(p0)
fun AppDictionaryError.toNosError() = AppDictionaryErrorKt.toNosError(this)
fun toNosError(p0: AppDictionaryError?) = AppDictionaryErrorKt.toNosError(p0)
