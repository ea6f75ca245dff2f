package pt.nos.libraries.data_repository.localsource.entities.appdictionary

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import logging.Logger

import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.ErrorType

/**
 * Returns the first entry whose serverCode matches, or null when the dictionary or its list is
 * null.
 */
fun AppDictionary?.getError(serverCode : String): AppDictionaryError? =
    this?.errorMessages?.firstOrNull { serverCode == it.serverCode }

/**
 * Returns null without searching when the error or its code is null.
 */
fun AppDictionary.getError(e : NosError?): AppDictionaryError? = getError(e?.code ?: return null)

/**
 * Null when no entry matches the code or that entry has no action of the given type.
 */
fun AppDictionary?.getAction(errorCode: String, action: AppDictionaryActionType) = this?.errorMessages?.firstOrNull {
    errorCode == it.serverCode
}?.actions?.firstOrNull { action == it.type }

/**
 * Order matters: null dictionary gives "", outside startup always the 110 type, then a dictionary
 * match, then HTTP 408, then the flags.
 */
fun getExceptionId(
    dictionary: AppDictionary?,
    nosError: NosError,
    isStartup: Boolean,
    isAuthError: Boolean = false,
    isError2606: Boolean = false,
    isDTVFlavour: Boolean = false
): String {
    if (dictionary == null) return ""
    if (!isStartup) return if (isDTVFlavour) ErrorType.DTV110.errorType else ErrorType.NTV110.errorType

    // A match wins over every fallback; throws if the matched entry's code is null.
    dictionary.errorMessages?.firstOrNull { it.serverCode == nosError.code }?.let { return it.code!! }

    if (nosError.httpcode?.isNotEmpty() == true && nosError.httpcode == "408")
        return if (isDTVFlavour) ErrorType.DTV02.errorType else ErrorType.NTV02.errorType

    return if (isAuthError) {
        if (isDTVFlavour) ErrorType.DTV11.errorType else ErrorType.NTV11.errorType
    } else if (isError2606) {
        // Passes the raw server code through; throws if it is null.
        nosError.code!!
    } else {
        if (isDTVFlavour) ErrorType.DTV01.errorType.apply { Logger.d("etido", "before DTV01: $this") } else ErrorType.NTV01.errorType.apply { Logger.d("etido", "before NTV01: $this") }
    }
}

/**
 * Same order as getExceptionId, but a match returns its serverCode instead of its code.
 */
fun getServerCode(
    dictionary: AppDictionary?,
    nosError: NosError,
    isStartup: Boolean,
    isAuthError: Boolean = false,
    isError2606: Boolean = false,
    isDTVFlavour: Boolean = false
): String {
    if (dictionary == null) return ""
    if (!isStartup) return if (isDTVFlavour) ErrorType.DTV110.errorType else ErrorType.NTV110.errorType

    dictionary.errorMessages?.firstOrNull { it.serverCode == nosError.code }?.let { return it.serverCode!! }

    if (nosError.httpcode?.isNotEmpty() == true && nosError.httpcode == "408")
        return if (isDTVFlavour) ErrorType.DTV02.errorType else ErrorType.NTV02.errorType

    return if (isAuthError) {
        if (isDTVFlavour) ErrorType.DTV11.errorType else ErrorType.NTV11.errorType
    } else if (isError2606) {
        nosError.code!!
    } else {
        if (isDTVFlavour) ErrorType.DTV01.errorType.apply { Logger.d("etido", "before DTV01: $this") } else ErrorType.NTV01.errorType.apply { Logger.d("etido", "before NTV01: $this") }
    }
}

fun getErrorTitleAndMessage(
    dictionary: AppDictionary?,
    serverCodeString: String?,
    errorCode: String? = null,
    isStartup: Boolean,
    isDTVFlavour: Boolean = false
): Pair<String, String> {
    if (dictionary == null) return Pair("", "")
    // Outside startup the text always comes from the 110 entry, whatever code was passed.
    if (!isStartup) {
        val errorMsg =
            if (isDTVFlavour) {
                dictionary.errorMessages?.firstOrNull { ErrorType.DTV110.errorType == it.serverCode }
            } else {
                dictionary.errorMessages?.firstOrNull { ErrorType.NTV110.errorType == it.serverCode }
            } ?: return Pair("", "")
        return Pair(
            if (!errorMsg.title.isNullOrEmpty()) errorMsg.title!! else "",
            errorMsg.messageComponents?.buildErrorString() ?: ""
        )
    }


    var errorMsg: AppDictionaryError? =
        dictionary.errorMessages?.firstOrNull { serverCodeString == it.serverCode }
    if (errorMsg != null) {
        return Pair(
            if (errorMsg.title.isNullOrEmpty().not()) errorMsg.title!! else "",
            errorMsg.messageComponents?.buildErrorString() ?: ""
        )
    }

    // Fallback entries are matched by code, not serverCode; only "408" selects the 02 type.
    val code = if (!errorCode.isNullOrEmpty() && errorCode == "408") {
        if (isDTVFlavour) ErrorType.DTV02.errorType else ErrorType.NTV02.errorType
    } else {
        if (isDTVFlavour) ErrorType.DTV01.errorType else ErrorType.NTV01.errorType
    }

    errorMsg =
        dictionary.errorMessages?.firstOrNull { code == it.code } ?: return Pair("", "")
    return Pair(
        if (errorMsg.title.isNullOrEmpty().not()) errorMsg.title!! else "",
        errorMsg.messageComponents?.buildErrorString() ?: ""
    )
}

fun AppDictionary?.getQrCodeUrl(errorCode: String) = this?.errorMessages?.firstOrNull {
    errorCode == it.serverCode
}?.qrCodeUrl

/**
 * errorMessages starts as null rather than an empty list, so check null first.
 */
@Entity(tableName = "app_dictionary")
data class AppDictionary(
        @PrimaryKey(autoGenerate = true) val _id : Long = 0,

        @ColumnInfo(name = "error_messages") var errorMessages: List<AppDictionaryError>? = null
)
