package pt.nos.libraries.data_repository.localsource.entities.catalog.content

import datetime.DateTimeParsing

import java.io.Serializable

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

import pt.nos.libraries.data_repository.enums.ContentType
import pt.nos.libraries.data_repository.enums.DisplayContext
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.ProviderOffering
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset

data class Content(
    val _id: Long = 0,
    var contentId : String?,
    val type : ContentType?,
    val assetId : String?,
    val previewAssetId : String?,
    val endScreenBookmark: Int?,
    val metadata : ContentMetadata?,
    var images: List<ImageAsset>?,
    var providers: List<Provider>?,
    var offerInContext: ProviderOffering?,
    var actions: List<Action>?,
    var nextActions: List<Action>?,
    val disclaimer : String?,
    val personalSettings: ContentPersonalSettings?,
    val utcDateTimeStart: String?,
    val utcDateTimeEnd: String?,
    var airingChannel: Channel?,
    val offerings: List<VodOffering>?,
    val displayContext: DisplayContext?,
    val seriesId: String?
)  : Serializable {
    @Transient
    val startDateTime: ZonedDateTime? = if(utcDateTimeStart != null) DateTimeParsing.parseZonedDateTime(utcDateTimeStart) else null

    /**
     * Derived from startDateTime, so it is null whenever no start was given.
     */
    @Transient
    val startDate: LocalDate? = startDateTime?.toLocalDate()

    /**
     * Builds a channel-only entry: EPG type, empty contentId, bookmark 0 and CHILD display
     * context, with every other field null.
     */
    constructor(airingChannel: Channel) : this(
        0,
        "", ContentType.EPG,
        null,null, 0, null, null, null,
        null, null, null, null, null, null, null, airingChannel, null, DisplayContext.CHILD, null
    )
}
