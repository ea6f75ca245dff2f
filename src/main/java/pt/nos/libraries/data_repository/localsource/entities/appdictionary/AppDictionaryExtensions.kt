@file:JvmName("AppDictionaryExtensions")

package pt.nos.libraries.data_repository.localsource.entities.appdictionary

import pt.nos.libraries.data_repository.api.error.NosError

// Extension form of the dictionary helpers in AppDictionary.kt, the way the player's callers use them.

fun AppDictionary?.getErrorTitleAndMessage(serverCode: String?, errorCode: String? = null, isOnline: Boolean) =
    getErrorTitleAndMessage(this, serverCode, errorCode, isOnline)

fun AppDictionary?.getServerCode(nosError: NosError?, isOnline: Boolean) =
    getServerCode(this, nosError ?: NosError(), isOnline)

fun AppDictionary?.getExceptionId(nosError: NosError?, isOnline: Boolean, isAuthError: Boolean = false) =
    getExceptionId(this, nosError ?: NosError(), isOnline, isAuthError)
