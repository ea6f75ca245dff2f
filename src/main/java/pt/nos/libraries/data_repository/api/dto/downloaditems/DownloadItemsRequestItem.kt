package pt.nos.libraries.data_repository.api.dto.downloaditems

import json.JsonField

import pt.nos.libraries.data_repository.enums.DownloadStatus

/**
 * Status is typed as the DownloadStatus enum, whereas DownloadInfoDto reads status as a raw Int.
 */
data class DownloadItemsRequestItem(
    @field:JsonField("DownloadId") val downloadId: String?,
    @field:JsonField("Status") val status: DownloadStatus?
)
