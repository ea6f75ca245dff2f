package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

/**
 * Each field maps a dotted JSON key through SerializedName and is nullable, so any key may be absent.
 * List entries are nullable too, so callers must skip null elements inside customSettings and
 * services.
 */
data class BootstrapDto(
    @SerializedName("analytics")
    val analytics: AnalyticsDto?,
    @SerializedName("app.client.id")
    val appClientId: String?,
    @SerializedName("app.name")
    val appName: String?,
    @SerializedName("app.state")
    val appState: AppStateDto?,
    @SerializedName("bootstrap.version")
    val bootstrapVersion: String?,
    @SerializedName("custom.settings")
    val customSettings: List<CustomSettingsDto?>?,
    @SerializedName("mage")
    val mage: MageDto?,
    @SerializedName("multicam")
    val multiCamera: MultiCameraDto?,
    @SerializedName("next.best.action")
    val nba: NbaDto?,
    @SerializedName("oauth2")
    val oauth2: Oauth2Dto?,
    @SerializedName("services")
    val services: List<ServicesDto?>?,
    @SerializedName("smart.bookmarks")
    val smartBookmarks: SmartBookmarksDto?,
    @SerializedName("streaming")
    val streaming: StreamingDto?,
    @SerializedName("ui")
    val ui: UiDto?,
    @SerializedName("video.thumbnails")
    val videoThumbnails: VideoThumbnailsDto?
)
