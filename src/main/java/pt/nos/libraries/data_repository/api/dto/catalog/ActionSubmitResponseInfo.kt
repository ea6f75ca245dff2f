/*
 * Holds the reply to a submitted action, read by Gson from PascalCase JSON keys.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

import pt.nos.libraries.data_repository.enums.ActionResponseUiType

/**
 * All fields are nullable, so callers must check each before use.
 */
data class ActionSubmitResponseInfo(
    @SerializedName("Code") val code: String?,
    @SerializedName( "Title") val title: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("UiType") val uiType: ActionResponseUiType?,
)
