package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonKey

/**
 * Each field maps a dotted JSON key through JsonKey and is nullable, so any key may be absent.
 * List entries are nullable too, so callers must skip null elements inside customSettings and
 * services.
 */
data class BootstrapDto(
    @JsonKey("analytics")
    val analytics: AnalyticsDto?,
    @JsonKey("app.client.id")
    val appClientId: String?,
    @JsonKey("app.name")
    val appName: String?,
    @JsonKey("app.state")
    val appState: AppStateDto?,
    @JsonKey("bootstrap.version")
    val bootstrapVersion: String?,
    @JsonKey("custom.settings")
    val customSettings: List<CustomSettingsDto?>?,
    @JsonKey("mage")
    val mage: MageDto?,
    @JsonKey("multicam")
    val multiCamera: MultiCameraDto?,
    @JsonKey("next.best.action")
    val nba: NbaDto?,
    @JsonKey("oauth2")
    val oauth2: Oauth2Dto?,
    @JsonKey("services")
    val services: List<ServicesDto?>?,
    @JsonKey("smart.bookmarks")
    val smartBookmarks: SmartBookmarksDto?,
    @JsonKey("streaming")
    val streaming: StreamingDto?,
    @JsonKey("ui")
    val ui: UiDto?,
    @JsonKey("video.thumbnails")
    val videoThumbnails: VideoThumbnailsDto?
)
