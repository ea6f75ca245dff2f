/*
 * Groups an action's link strings, each read by Gson from the named JSON key and null when that
 * key is absent.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so callers check each link before use.
 */
data class ActionLinkDto(
    @SerializedName("BookmarkSubmitLink") val bookmarkSubmitLink: String?,
    @SerializedName("ExpandCatalogLink") val expandCatalogLink: String?,
    @SerializedName("NbaSubmitLink") val nbaSubmitLink: String?,
    @SerializedName("NbaV2SubmitLink") val nbaV2SubmitLink: String?,
    @SerializedName("RemoteActionsLink") val remoteActionsLink: String?,
    @SerializedName("TrayItemsLink") val trayItemsLink: String?,
    @SerializedName("VideoPathLink") val videoPathLink: String?,
    @SerializedName("VideoPath360Link") val videoPath360Link: String?,
    @SerializedName("CamerasLink") val camerasLink: String?
)
