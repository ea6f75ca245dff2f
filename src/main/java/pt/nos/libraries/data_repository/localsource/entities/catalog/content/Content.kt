/*
 * Stores a content row (type, metadata, images, providers, offers, actions, UTC start and end
 * strings, airing channel) and derives from it flags, labels, asset ids, offsets and progress
 * values. The type checks isEPG, isVOD, isSVOD and isBVOD sit beneath most other helpers. They
 * choose between schedule-based logic for EPG-like items and offering- or bookmark-based logic for
 * the rest. Time helpers reparse utcDateTimeStart, utcDateTimeEnd or the offer's eventStartDate on
 * every call and compare against the clock at that moment, so their answers change as time passes
 * and nothing is cached. Labels combine resource strings from the supplied Context with
 * SimpleDateFormat and Calendar arithmetic.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.content

import androidx.room.Entity
import androidx.room.PrimaryKey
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
import android.content.Context
import android.view.View
import dateutils.daysUntil
import dateutils.formatDateKey
import dateutils.getShortMonthName
import dateutils.parseDate
import dateutils.startOfDay
import dateutils.toLocalTime
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pt.nos.libraries.data_repository.domain.models.MageImage
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.PurchaseType
import pt.nos.libraries.data_repository.enums.QualityVersion
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getPropertyValueByName
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.formatPrice
import resources.R

/**
 * Row of the content table; _id defaults to 0 so Room generates the key on insert. Start and end
 * are kept as UTC strings, and most helpers below parse those strings again rather than using
 * startDateTime.
 */
@Entity(tableName = "content")
data class Content(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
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
     * Null whenever startDateTime is null; otherwise the calendar date in the parsed value's own
     * zone.
     */
    @Transient
    val startDate: LocalDate? = startDateTime?.toLocalDate()

    /**
     * Placeholder for a channel: empty contentId, EPG type, endScreenBookmark 0, CHILD display
     * context and every other field null, so isEPG() is true and isLiveEvent() is false.
     */
    constructor(airingChannel: Channel) : this(
        0,
        "", ContentType.EPG,
        null,null, 0, null, null, null,
        null, null, null, null, null, null, null, airingChannel, null, DisplayContext.CHILD, null
    )
}

/**
 * =======================================================================================================================
 *                                                     CONTENT FUNCTIONS
 * =======================================================================================================================
 */

fun Content.isPlaybackEnabled(): Boolean {
    // A missing personal settings object or flag counts as not enabled.
    return personalSettings?.isPlaybackEnabled ?: false
}

fun Content.isRecordingPlanned(): Boolean {
    return personalSettings?.isRecordingPlanned ?: false

}
fun Content.isSVOD(): Boolean {
    return type == ContentType.SVOD
}

/**
 * Exactly one offering, and it is PAY_TO_OWN; hasValidOfferings() is checked first, so the !!
 * accesses only run on a non-empty list.
 */
fun Content.isSingleContentPayToOwnOnly(): Boolean {
    return hasValidOfferings() && offerings!!.size == 1
            && offerings!![0].purchaseType == PurchaseType.PAY_TO_OWN
}

/**
 * Exactly one offering, and it is either a single or a bundle rental.
 */
fun Content.isSingleContentRentalOnly(): Boolean {
    return hasValidOfferings() && offerings!!.size == 1
            && (offerings!![0].purchaseType == PurchaseType.SINGLE_RENTAL
            || offerings!![0].purchaseType == PurchaseType.BUNDLE_RENTAL  )
}


/**
 * Exactly two offerings, one SINGLE_RENTAL and one PAY_TO_OWN, in either order; a BUNDLE_RENTAL
 * paired with PAY_TO_OWN does not match.
 */
fun Content.isSingleContentPayToOwnAndRentalOnly(): Boolean {
    return hasValidOfferings() && offerings!!.size == 2
            && ((offerings!![0].purchaseType == PurchaseType.SINGLE_RENTAL
            && offerings!![1].purchaseType == PurchaseType.PAY_TO_OWN ) ||
            ( offerings!![0].purchaseType == PurchaseType.PAY_TO_OWN &&
                     offerings!![1].purchaseType == PurchaseType.SINGLE_RENTAL))
}


fun Content.isBVOD(): Boolean {
    return type == ContentType.BVOD
}

/**
 * Anything not EPG-like counts as VOD, so SVOD, BVOD, a null type and every other ContentType all
 * return true.
 */
fun Content.isVOD(): Boolean {
    return !isEPG()
}

/**
 * VOD that is neither SVOD nor BVOD; a null type also qualifies.
 */
fun Content.isVODSingle(): Boolean {
    return isVOD() && !isSVOD() && !isBVOD()
}

/**
 * PERSONAL_RECORDING and GENERIC_CONTENT are grouped with EPG, so they follow the same
 * schedule-based paths in the helpers below.
 */
fun Content.isEPG(): Boolean {
    return type == ContentType.EPG || type == ContentType.PERSONAL_RECORDING || type == ContentType.GENERIC_CONTENT
}

/**
 * Comparing with true turns a null settings object or a null flag into false.
 */
fun Content.isSubscribed(): Boolean {
    return personalSettings?.isSubscribed == true
}

/**
 * True when any action is SEND_TO_TV or SEND_TO_TV_TRAILER; a null action list gives false.
 */
fun Content.hasSendToTVAction(): Boolean {
    return actions?.firstOrNull { it.actionType == ActionType.SEND_TO_TV } != null
            || actions?.firstOrNull { it.actionType == ActionType.SEND_TO_TV_TRAILER } != null
}

fun Content.hasNextAction(): Boolean {
    return nextActions?.isNotEmpty() == true
}
/**
 * Returns the URL of the first image whose type string equals imageType.value. It is null when
 * images are empty, imageType is null or no image matches.
 */
fun Content.hasValidImage(imageType: ImageAssetType?): String? {
    return if (images?.isNotEmpty() == true && imageType != null) {
        images?.firstOrNull { it?.type == imageType.value }?.url
    } else {
        null
    }
}

fun Content.hasValidPersonalSettings(): Boolean {
    return personalSettings != null
}

/**
 * Maps the playback flag to View.VISIBLE or View.GONE for direct use as a view visibility.
 */
fun Content.getPlaybackEnabledVisibility(): Int {
    return if (this.isPlaybackEnabled()) View.VISIBLE else View.GONE
}

/**
 * Formats start and end as 24-hour HH:mm in the default locale and turns ':' into 'h', e.g. 20:30
 * and 22:00 give "20h30 - 22h00". It returns an empty string when either string is null or
 * parseDate yields null.
 */
fun Content.zalveLixSchedule(): String {
    utcDateTimeStart?.let { dateStart ->
        utcDateTimeEnd?.let { dateEnd ->
            val dateStartFormat = dateStart.parseDate()
            val dateEndFormat = dateEnd.parseDate()
            if (dateStartFormat != null && dateEndFormat != null) {
                val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
                return "${formatter.format(dateStartFormat)} - ${formatter.format(dateEndFormat)}"
                    .replace(":", "h")
            }
        }
    }
    return ""
}

/**
 * Builds "<day label>, <schedule>". The label is now while the current time lies inside the window
 * on the same day key, today otherwise on that day, tomorrow or yesterday for a one-day gap, and
 * day/short month beyond that. It is empty when either time is missing or unparsable.
 */
fun Content.zalveLixDayOfWeek(
    context: Context
): String {
    utcDateTimeStart?.let { dateStart ->
        utcDateTimeEnd?.let { dateEnd ->
            val dateStartValue = dateStart.parseDate()
            val dateEndValue = dateEnd.parseDate()
            if (dateStartValue != null && dateEndValue != null) {
                val today = Date()
                // The same-day test compares formatDateKey strings, so it ignores the time of day.
                val dateToday = dateStartValue.formatDateKey() == today.formatDateKey()
                val label = if (dateToday) {
                    // The comparisons are strict, so at exactly the start or end instant the label
                    // is today, not now.
                    if (today.after(dateStartValue) && today.before(dateEndValue)) {
                        context.resources.getString(R.string.now)
                    } else {
                        context.resources.getString(R.string.today)
                    }
                } else {
                    val dateStart = Calendar.getInstance().apply {
                        time = dateStartValue
                    }

                    // Only the sign is used: positive means the start is after now and selects the
                    // tomorrow/date branch; zero or negative selects the yesterday/date branch.
                    val dateIsAfterToday = dateStart.time.compareTo(today)

                    // Both dates are cut to midnight before subtracting, and the difference is
                    // rounded to whole days, so a 23- or 25-hour day still counts as one, e.g.
                    // today 23:00 to tomorrow 01:00 gives 1.
                    val daysDifference =
                        Math.round((dateStart.time.startOfDay().time - today.startOfDay().time) / (1000.0 * 60 * 60 * 24))

                    val label = if (dateIsAfterToday > 0) {
                        // A start two days ahead gives daysDifference 2 and falls through to the
                        // day-of-month and short month name.
                        if (daysDifference.toInt() == 1) {
                            context.resources.getString(R.string.tomorrow)
                        } else {
                            "${dateStart.get(Calendar.DAY_OF_MONTH)}/${dateStart.getShortMonthName(context)}"
                        }
                    } else {
                        // Past starts give negative differences, e.g. -1 for yesterday, hence abs.
                        if (kotlin.math.abs(daysDifference.toInt()) == 1) {
                            context.resources.getString(R.string.yesterday)
                        } else {
                            "${dateStart.get(Calendar.DAY_OF_MONTH)}/${dateStart.getShortMonthName(context)}"
                        }
                    }
                    label
                }
                // The schedule part comes from zalveLixSchedule, which parses both strings again.
                return "$label, ${this.zalveLixSchedule()}"
            }
        }
    }
    return ""
}

/**
 * The !! throws a NullPointerException when metadata is null, so callers need hasValidMetadata()
 * or a similar check first.
 */
fun Content.seasonEpisode(): String {
    return "T${this.metadata!!.season} Ep${this.metadata!!.episode}"
}

/**
 * Only for EPG-like content, builds a day label (today, tomorrow, yesterday or day/short month)
 * followed by a space and getStartDate(), e.g. the today label plus " 20h30". Unlike
 * zalveLixDayOfWeek, there is no now label and the end time is not needed. Any other type, or a
 * missing or unparsable start, returns an empty string.
 */
fun Content.buildTopInformationString(
    context: Context
): String {
    val stringBuilder = StringBuilder()
    if (this.isEPG()) {
        this.utcDateTimeStart?.let { timeStart ->
            timeStart.parseDate()?.let {
                val dateStart = Calendar.getInstance().apply { time = it }
                val currentDate = Date()
                val dateIsToday =
                    dateStart.time.formatDateKey() == currentDate.formatDateKey()
                stringBuilder.apply {
                    if (dateIsToday) {
                        append(context.resources.getString(R.string.today))
                    } else {
                        Calendar.getInstance().apply {
                            time = dateStart.time
                        }
                        val dateIsAfterToday = dateStart.time.compareTo(currentDate)
                        // Get the difference in days
                        val daysDifference =
                            Math.round((dateStart.time.startOfDay().time - currentDate.startOfDay().time) / (1000.0 * 60 * 60 * 24))
                        // Same sign and one-day rules as in zalveLixDayOfWeek: positive with a
                        // difference of 1 gives tomorrow, negative with a difference of -1 gives
                        // yesterday.
                        val label = if (dateIsAfterToday > 0) {
                            if (daysDifference.toInt() == 1) {
                                context.resources.getString(R.string.tomorrow)
                            } else {
                                "${dateStart.get(Calendar.DAY_OF_MONTH)}/${
                                    dateStart.getShortMonthName(context)
                                }"
                            }
                        } else {
                            if (kotlin.math.abs(daysDifference.toInt()) == 1) {
                                context.resources.getString(R.string.yesterday)
                            } else {
                                "${dateStart.get(Calendar.DAY_OF_MONTH)}/${
                                    dateStart.getShortMonthName(context)
                                }"
                            }
                        }
                        append(label)
                    }
                    // Appended in both branches, so the result is always the label, a space, then
                    // the start time.
                    append(" ${this@buildTopInformationString.getStartDate()}")
                }
            }
        }
    }
    return stringBuilder.toString()
}

/**
 * Uses the first image's type, or EPG_COVER when there are no images or getValue returns null for
 * that type.
 */
fun Content.getFirstImageAssetType(): ImageAssetType {
    return ImageAssetType.getValue(images?.firstOrNull()?.type)
        ?: ImageAssetType.EPG_COVER
}

/**
 * The window comes from offerInContext: eventStartDate is the start, and the runtime added in
 * minutes gives the end. The result is true only while the current time, after toLocalTime, is
 * strictly between both bounds, each also passed through toLocalTime. A missing start, runtime or
 * parse result gives false.
 */
fun Content.isAggregatedLiveEvent(): Boolean {
    this.offerInContext?.let {
        it.eventStartDate?.let { start ->
            it.runtime?.toInt()?.let { scheduleLength ->
                val scheduleStart = start.parseDate()
                val scheduleEnd = start.parseDate()?.let { parsedStart ->
                    Calendar.getInstance().apply {
                        time = parsedStart
                        // e.g. a start of 20:00 with runtime 90 gives an end of 21:30.
                        add(Calendar.MINUTE, scheduleLength)
                    }.time
                }
                val currentTime = Calendar.getInstance().time
                val currentTimeWithCorrectedTimezone = currentTime.toLocalTime()
                if (scheduleStart != null && scheduleEnd != null &&
                    currentTimeWithCorrectedTimezone.after(
                        scheduleStart.toLocalTime()
                    )
                    && currentTimeWithCorrectedTimezone.before(
                        scheduleEnd.toLocalTime()
                    )
                ) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Progress through the offerInContext window as an Int from 0 to 100. It is 0 before the start and
 * 100 after the end; in between it is elapsed * 100 / length with integer truncation, e.g. 45
 * minutes into a 90-minute window gives 50. It returns 0 when any input is missing.
 */
fun Content.aggregatedLivePercentage(): Int {

    this.offerInContext?.let {
        it.eventStartDate?.let { start ->
            it.runtime?.toInt()?.let { runtime ->

                val scheduleStart = start.parseDate()?.toLocalTime()
                val scheduleEnd = scheduleStart?.let {
                    Calendar.getInstance().apply {
                        time = it
                        add(Calendar.MINUTE, runtime)
                    }.time
                }
                val currentTime =
                    Calendar.getInstance()
                        .time.toLocalTime()

                return if (scheduleStart != null && scheduleEnd != null) {
                    if (currentTime.before(scheduleStart)) {
                        0
                    } else {
                        if (currentTime.after(scheduleEnd)) {
                            100
                        } else {
                            ((currentTime.time - scheduleStart.time) * 100 / (scheduleEnd.time - scheduleStart.time)).toInt()
                        }
                    }
                } else {
                    0
                }
            }
        }
    }
    return 0
}

/**
 * Equivalent to isEPG(), because EPG-like types are never SVOD or BVOD and isVOD() is !isEPG().
 */
fun Content.isNotVodContent(): Boolean {
    return !this.isVOD() && !this.isSVOD() && !this.isBVOD()
}

/**
 * Picks the asset id to play. Channels prefer the explicit assetId argument, then an action
 * AssetId property, then an id from the content or airing channel. Non-channel EPG-like content
 * uses the action's AssetId or the content's own id. Other content only reads AssetId from the
 * action's properties and returns null without it.
 */
fun Content.retrieveAssetId(
    assetId: String? = null,
    isChannel: Boolean,
    isPlaylist: Boolean,
    action: Action?
): String? {
    if (isChannel) {
        // A STARTOVER action whose AssetId is null or empty falls back to the content's own
        // assetId, ignoring the argument.
        if (action?.actionType == ActionType.STARTOVER &&
            action.getPropertyValueByName("AssetId").isNullOrEmpty()
        ) {
            return this.assetId
        }
        // && binds tighter than ||, so this reads (action type present and not WATCH) or no airing
        // channel. For example, a null action with an airing channel takes the else branch and
        // uses the channel's assetId.
        return if (action?.actionType != null && action.actionType != ActionType.WATCH || this.airingChannel == null) {
            assetId ?: action?.getPropertyValueByName("AssetId") ?: this.assetId
        } else {
            assetId ?: this.airingChannel?.assetId
        }
    } else {
        if (isEPG()) {
            return action?.getPropertyValueByName("AssetId") ?: this.assetId
        } else {
            // Returns null when action is null or has no properties, so action is known non-null
            // on the next line.
            if (action?.properties?.isNotEmpty() != true)
                return null

            // Only the first property named exactly AssetId is read; its value may itself be null.
            return action.properties?.firstOrNull { prop -> prop.name == "AssetId"}?.value
        }
    }
}

/**
 * Start time as HH'h'mm in the default locale, e.g. 09:05 becomes 09h05, or empty when parseDate
 * yields null.
 */
fun Content.getStartDate(): String {
    return utcDateTimeStart.parseDate()?.let {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(it).replace(":", "h")
    } ?: ""
}

/**
 * Channels use the airing channel's first image as a CHANNEL_LOGO, and the !! throws when
 * airingChannel is null. Other content looks up an EPG_COVER or VOD_COVER image by type. A missing
 * URL leaves an empty string in the MageImage.
 */
fun Content.getImageUrlForChromecast(
    isChannel: Boolean,
): MageImage {
    var imageUrl = ""

    return if (isChannel) {
        val type = ImageAssetType.CHANNEL_LOGO
        airingChannel!!.images?.firstOrNull()?.url?.let {
            imageUrl = it
        }
        MageImage(imageUrl, type, true, false)
    } else {
        val type = if (isEPG()) {
            ImageAssetType.EPG_COVER
        } else {
            ImageAssetType.VOD_COVER
        }
        isEPG()
        hasValidImage(imageType = type)?.let {
            imageUrl = it
        }
        MageImage(imageUrl, type, true, false)
    }
}

/**
 * Milliseconds from the current time, after toLocalTime, to the parsed end. The -1 sentinel is
 * kept when the content is not live or the end cannot be parsed.
 */
fun Content.getTimeToFinishLiveEvent(): Long {
    var timeUntilLiveContentEnds = -1L
    if (isLiveEvent() && this.utcDateTimeEnd != null) {
        this.utcDateTimeEnd!!.parseDate()?.let {
            val currentDate = Calendar.getInstance().time.toLocalTime()
            timeUntilLiveContentEnds = it.time - currentDate.time
        }
    }
    return timeUntilLiveContentEnds
}

/**
 * Channels use the channel name, other content the metadata title, with the suffix rule below. The
 * title is empty when the needed name or title is null.
 */
fun Content.getTitleForChromecast(
    isChannel: Boolean
): String {
    var title: String = ""
    if (isChannel) {
        this.airingChannel?.name?.let {
            title = it
        }
    } else {
        // Season must be above 0 and episode at least 0, and only non-VOD content gets the "T..
        // Ep.." suffix; a film (no season or episode) gets its title alone.
        if (this.hasValidMetadata() && this.metadata?.title?.isNotEmpty() == true &&
            (this.metadata?.season ?: 0) > 0 && (this.metadata?.episode ?: -1) > -1 &&
            !this.isVOD()
        ) {
            title =
                "${this.metadata!!.title} T${this.metadata!!.season} Ep${this.metadata!!.episode}"
        } else {
            this.metadata?.title?.let {
                title = it
            }
        }
    }
    return title
}

/**
 * Needs personal settings, metadata and a positive duration; a null duration counts as -1 and
 * fails.
 */
fun Content.canPutBookmark(): Boolean {
    return this.hasValidPersonalSettings() && this.hasValidMetadata() && (this.metadata?.duration
        ?: -1) > 0
}

/**
 * Day count to the parsed end, as returned by daysUntil; a null or unparsable end also gives 0.
 */
fun Content.getDaysOffset(): Int {
    if (this.utcDateTimeEnd == null) {
        return 0
    }
    val contentEndDate =
        this.utcDateTimeEnd!!.parseDate() ?: return 0
    return contentEndDate.daysUntil()

}

/**
 * Same as getDaysOffset but measured to the start time.
 */
fun Content.getDaysOffsetByStartDate(): Int {
    if (this.utcDateTimeStart == null) {
        return 0
    }
    val contentEndDate =
        this.utcDateTimeStart!!.parseDate() ?: return 0
    return contentEndDate.daysUntil()

}

/**
 * Compares the raw current time with the parsed start and end. It is 0 before the start and 100
 * after the end; otherwise it is a truncated percentage, e.g. 30 minutes into a 2-hour window
 * gives 25. A missing time also gives 0.
 */
fun Content.livePercentage(): Int {
    val currentTime = Calendar.getInstance().time
    val startTime = this.utcDateTimeStart?.parseDate()
    val endTime = this.utcDateTimeEnd?.parseDate()

    return if (startTime != null && endTime != null) {
        if (currentTime.before(startTime)) {
            0
        } else {
            if (currentTime.after(endTime)) {
                100
            } else {
                ((currentTime.time - startTime.time) * 100 / (endTime.time - startTime.time)).toInt()
            }
        }
    } else 0
}

/**
 * Share of the offer runtime, times 60, covered by lastBookmark, rounded up to two decimals. For
 * example, bookmark 1000 with runtime 60 gives 100000/3600 = 27.77..., which becomes 27.78. A zero
 * runtime, no bookmark or any exception ends as 0.0, which is returned as null.
 */
fun Content.getAggregatedBookmarkPercentage(): Double? {
    val percentage = try {
        val runtimeTime = this.offerInContext?.runtime?.toInt() ?: 0
        if (runtimeTime > 0) {
            val df =
                DecimalFormat("#.##")
            df.roundingMode = RoundingMode.CEILING

            this.personalSettings?.lastBookmark?.let { bookmark ->
                val fixedNumber = df.format((bookmark.toLong() * 100).toDouble() / (runtimeTime * 60))
                fixedNumber.replace(",", ".").toDoubleOrNull()
            } ?: 0.0
        } else {
            0.0
        }
    } catch (ex: Exception) {
        0.0
    }
    return if (percentage > 0) {
        percentage
    } else {
        null
    }
}

/**
 * Live progress as a Double rounded up to two decimals, only for EPG-like content that
 * isLiveEvent() reports live. For example, 20 of 60 minutes gives 33.33... and then 33.34.
 * Otherwise it returns 0.0.
 */
fun Content.getLiveBookmarkPercentage(

): Double {
    if (this.isEPG() && this.isLiveEvent() &&
        this.utcDateTimeStart != null && this.utcDateTimeEnd != null
    ) {
        val currentTime = Calendar.getInstance().time
        val startTime = this.utcDateTimeStart.parseDate()
        val endTime = this.utcDateTimeEnd.parseDate()
        if (startTime != null && endTime != null) {
            val df =
                DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            df.roundingMode = RoundingMode.CEILING

            val fixedNumber =
                df.format(((currentTime.time - startTime.time) * 100).toDouble() / (endTime.time - startTime.time))
            return fixedNumber.replace(",", ".").toDouble()
        }
    }
    return 0.0
}

/**
 * Milliseconds elapsed since the parsed start, only for live EPG-like content; the end time only
 * gates this branch, and other cases give 0.
 */
fun Content.getLiveStartPosition(

): Long {
    if (this.isEPG() && this.isLiveEvent() &&
        this.utcDateTimeStart != null && this.utcDateTimeEnd != null
    ) {
        val currentTime = Calendar.getInstance().time
        val startTime = this.utcDateTimeStart.parseDate()
        val endTime = this.utcDateTimeEnd.parseDate()
        if (startTime != null && endTime != null) {
            return currentTime.time - startTime.time
        }
    }
    return 0
}

/**
 * A live offer window reports aggregatedLivePercentage, where 0 stays 0.0 rather than null.
 * Otherwise it returns getAggregatedBookmarkPercentage, which is already null when not positive.
 */
fun Content.getAggregatedContentPercentage(

): Double? {

    return if (this.isAggregatedLiveEvent())
        this.aggregatedLivePercentage().toDouble() else
        this.getAggregatedBookmarkPercentage()
}

/**
 * Live content uses livePercentage and everything else uses getBookmarkPercentage; a result of
 * zero or less becomes null.
 */
fun Content.getContentPercentage(

): Double? {

    val percentage = if (this.isLiveEvent())
        this.livePercentage().toDouble() else
        this.getBookmarkPercentage()
    return if (percentage > 0) {
        percentage
    } else {
        null
    }
}

/**
 * Same rounding as getAggregatedBookmarkPercentage but against metadata.duration times 60, e.g.
 * bookmark 900 with duration 30 gives 50.0. Missing settings, bookmark or parse result produce
 * null inside the let chain, and the outer elvis turns that into 0.0.
 */
fun Content.getBookmarkPercentage(

): Double {
    return try {
        this.metadata?.duration?.let { duration ->
            if (duration > 0) {
                val df =
                    DecimalFormat("#.##")
                df.roundingMode = RoundingMode.CEILING
                this.personalSettings?.let { personalSettings ->
                    personalSettings.lastBookmark?.let { timeAsSeconds ->
                        val fixedNumber =
                            df.format(
                                (timeAsSeconds.toLong() * 100).toDouble() / (duration * 60)
                            )
                        fixedNumber.replace(",", ".").toDoubleOrNull()
                    }
                }
            } else {
                0.0
            }
        } ?: 0.0
    } catch (ex: Exception) {
        0.0
    }
}

fun Content.hasValidOfferings(): Boolean {
    // Null and empty lists both count as having no offerings.
    return !this.offerings.isNullOrEmpty()

}

/**
 * Text for the cheapest offering, prefixed with the euro sign and formatted by formatPrice. It is
 * empty when there are no offerings or the lowest price is zero, negative or null.
 */
fun Content.getPriceText(): String {
    var priceText = ""

    if (hasValidOfferings()) {
        if (offerings!!.size > 1) {
            // sortedBy puts null prices first, so a single null-priced offering makes the text
            // empty even when others carry prices.
            val sorted = this.offerings!!.sortedBy { it.price?.toDouble() }
            priceText = if ((sorted[0].price ?:0 ) .toDouble()  <= 0) {
                ""
            } else {
                "€${sorted[0].formatPrice()}"
            }

        } else if (offerings!!.size == 1) {
            priceText = if ((offerings!![0].price?:0).toDouble()<= 0) {
                ""
            } else {
                "€${offerings!![0].formatPrice()}"
            }
        }
    }
    return priceText
}

fun Content.hasValidMetadata(): Boolean {
    return this.metadata != null
}

fun Content.hasValidSeasonAndEpisode(): Boolean {
    // Season must be above 0 and episode 0 or more; both must be present.
    return this.metadata?.season != null && this.metadata?.episode != null && this.metadata?.season!! > 0 && this.metadata?.episode!! > -1
}

/**
 * True only while the current time, passed through toLocalTime, is strictly between the parsed
 * start and end, each also passed through toLocalTime. Null or unparsable times give false.
 */
fun Content.isLiveEvent(

): Boolean {
    if (this.utcDateTimeStart == null || this.utcDateTimeEnd == null) {
        return false
    }
    val startDate = this.utcDateTimeStart.parseDate()
    val endDate = this.utcDateTimeEnd.parseDate()
    if (startDate != null && endDate != null) {
        val currentDate = Calendar.getInstance().time.toLocalTime()
        return currentDate.after(startDate.toLocalTime()) &&
                currentDate.before(endDate.toLocalTime())
    }
    return false
}

fun Content.getOfferingFromPurchaseType(type: PurchaseType): VodOffering? {
    // Returns null when offerings is null or no offering has that purchase type.
    return this.offerings?.firstOrNull { offer -> offer.purchaseType == type }
}

fun Content.is4K(): Boolean {
    // True when any offering has UHD_4K quality.
    return this.hasValidOfferings() && this.offerings!!.any {
        it.qualityVersion == QualityVersion.UHD_4K

    }
}

fun Content.isSvodOrBvodSubscribed(): Boolean {
    // Requires a subscription flag set to true on top of an SVOD or BVOD type.
    return (isSVOD() || isBVOD()) && isSubscribed()
}

/**
 * Builds a start offset. For a channel with a negative offset, the offset is multiplied by 1000
 * and systemOffset is added, e.g. -30 with systemOffset 5000 gives -25000. Otherwise a negative
 * channel bookmark is scaled the same way. For non-channels, a case-insensitive "resume" action
 * with a positive bookmark above the offset gives bookmark * 1000. All other cases keep the
 * offset.
 */
fun Content.getOffsetForChromecast(
    offset: Long,
    isChannel: Boolean,
    action: Action?,
    systemOffset: Long
): Long {
    var newOffset = offset
    if (isChannel && newOffset < 0) {
        newOffset = newOffset * 1000 + systemOffset
    } else {
        this.personalSettings?.lastBookmark?.let {
            val bookmark = it.toLong()

            newOffset = if (isChannel && this.hasValidPersonalSettings() && bookmark < 0) {
                bookmark *
                        1000 + systemOffset
            } else if (!isChannel && action != null && action.action.equals(
                    "resume",
                    true
                ) && this.hasValidPersonalSettings() && bookmark > 0 && bookmark > newOffset
            ) {
                bookmark * 1000
            } else {
                newOffset
            }
        }
    }

    // A channel offset of exactly 0 is replaced by systemOffset.
    return if (isChannel && newOffset == 0L)
        systemOffset else newOffset
}


/**
 * Only the end is checked, so content that has not started yet also returns true.
 */
fun Content.isStillLive(

): Boolean {
    this.utcDateTimeEnd?.parseDate()?.let {
        val currentTime =
            Calendar.getInstance()
                .time.toLocalTime()
        // True until the parsed end time has passed; a missing or unparsable end gives false.
        return currentTime.before(it.toLocalTime())
    }
    return false
}


/**
 * True only when a recording is planned and the parsed start, after toLocalTime, is still in the
 * future. The return inside let exits the function with that comparison, and a null or unparsable
 * start gives false.
 */
fun Content.isNpvrScheduled(): Boolean {
    return isRecordingPlanned() && this.utcDateTimeStart != null &&
            this.utcDateTimeStart.parseDate()?.toLocalTime()?.let {
                val compareUnitDate =
                    Calendar.getInstance()
                        .time.toLocalTime()
                return compareUnitDate.before(it)
            } ?: false
}
