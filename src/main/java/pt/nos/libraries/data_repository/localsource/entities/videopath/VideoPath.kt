/*
 * Holds one stored video playback record as a Room row: path, offset, session, license and timing
 * details plus optional metadata.
 */
package pt.nos.libraries.data_repository.localsource.entities.videopath

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.enums.LicenseProviderType

/**
 * Leaving _id at its default of 0 makes Room generate the key on insert.
 */
@Entity(tableName = "video_path")
data class VideoPath(
    @PrimaryKey(autoGenerate = true) val _id : Long = 0,
    var path: String?,
    val offset: Float?,
    val sessionId: String,
    val type: Int?,
    val metadata: VideoPathMetadata?,
    val licenseProvider: LicenseProviderType?,
    val clmToken: String?,
    val sessionControl: Boolean?,
    var assetId: String? = null,
    var streamingFormat: String? = null,
    var sessionType: String? = null,
    var ccurStartTime: Int? = null,
    var ccurEndTime: Int? = null,
    var thumbnailsUrl: String?
)
