/*
 * Holds an error payload that Gson parses from capitalized JSON keys such as Code and Title.
 */
package pt.nos.libraries.data_repository.api.dto

import com.google.gson.annotations.SerializedName

data class TransitionErrorDto(
    @SerializedName("Code") private val code: String,
    @SerializedName("Title") val title: String,
    @SerializedName("Message") val message: String,
    @SerializedName("UiType") val uiType: Long,
    @SerializedName("MoreInfo") val moreInfo: MoreInfoDto,
    )
