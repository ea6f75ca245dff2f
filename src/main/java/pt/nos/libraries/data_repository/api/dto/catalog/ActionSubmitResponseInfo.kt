package pt.nos.libraries.data_repository.api.dto.catalog

import json.JsonName

import pt.nos.libraries.data_repository.enums.ActionResponseUiType

/**
 * Reply to an action submit. Every field is nullable, UiType included.
 */
data class ActionSubmitResponseInfo(
    @JsonName("Code") val code: String?,
    @JsonName( "Title") val title: String?,
    @JsonName("Message") val message: String?,
    @JsonName("UiType") val uiType: ActionResponseUiType?,
)
