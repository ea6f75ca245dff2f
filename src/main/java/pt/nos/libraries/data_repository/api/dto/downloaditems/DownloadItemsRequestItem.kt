/*
 * Pairs a download id with a typed DownloadStatus, bound by Gson to the capitalized keys
 * DownloadId and Status.
 */
package pt.nos.libraries.data_repository.api.dto.downloaditems

import com.google.gson.annotations.SerializedName

import pt.nos.libraries.data_repository.enums.DownloadStatus

data class DownloadItemsRequestItem(
    @field:SerializedName("DownloadId") val downloadId: String?,
    @field:SerializedName("Status") val status: DownloadStatus?
)
