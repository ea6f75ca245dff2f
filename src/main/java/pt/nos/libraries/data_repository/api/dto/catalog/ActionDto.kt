/*
 * Holds a catalog action parsed by Gson from JSON whose capitalized keys are named in each
 * SerializedName annotation; any missing key leaves its property null.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

import pt.nos.libraries.data_repository.enums.ActionType

/**
 * SubActions nests actions of this same type, so one action can form a tree.
 */
data class ActionDto(
    @SerializedName("Type") val actionType: ActionType?,
    @SerializedName("Action") val action: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Properties") val properties: List<ActionPropertyDto>?,
    @SerializedName("SubmitAction") val submitAction: ActionSubmitDto?,
    @SerializedName("SubActions") val subActions: List<ActionDto>?,
    @SerializedName("SubActionLink") val subActionLink: String?,
    @SerializedName("Links") val links: ActionLinkDto?,
    @SerializedName("Metadata") val metadata: MetadataDto?,
)
