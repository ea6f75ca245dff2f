/*
 * Turns the app's analytics event models into Firebase Analytics events, and sets Firebase user
 * properties. Each log method fills a fresh Bundle from one model, using the key constants in the
 * companion object. Most fields are added only when they are non-null. The method then passes the
 * bundle and an event name to logBundleEvent. That is the single exit point: it checks Google Play
 * Services through CommonHelpers and only then calls FirebaseAnalytics.logEvent. The user-property
 * setters write straight to the same FirebaseAnalytics instance, and most of them first ask
 * AnalyticsUtils.canSetUserProperties. No method depends on another having been called first.
 */
package pt.nos.libraries.analytics.manager

import android.content.Context
import android.os.Bundle
import analytics.event.CatalogNavigationEvent
import analytics.event.CatalogSelectionEvent
import analytics.event.ChannelSelectionEvent
import analytics.event.ChannelsActionEventModel
import analytics.event.CheckoutActionEventModel
import analytics.event.ContextTransitionEventModel
import analytics.event.CreateProfileEventModel
import analytics.event.ExceptionEventModel
import analytics.event.PrinoZoActionEventModel
import analytics.event.InfoActionEventModel
import analytics.event.InfoNavigationEventModel
import analytics.event.InfoSelectionEventModel
import analytics.event.LinkOpenEventModel
import analytics.event.LoginActionEventModel
import analytics.event.OnboardingActionEventModel
import analytics.event.PlayerActionEventModel
import analytics.event.PlayerFeaturesEventModel
import analytics.event.PopUpRatingEventModel
import analytics.event.ProfileActionEventModel
import analytics.event.ScheduleActionEventModel
import analytics.event.SearchActionEventModel
import analytics.event.SettingsActionEventModel
import pt.nos.libraries.analytics.eventmodels.SettingsActionEventModelWithDynamicActionType
import analytics.event.WhatsNewActionEvent
import analytics.events.CastEvent
import app.analytics.events.CleanBundleTechnicalEvent
import app.analytics.events.TechnicalEvent
import app.events.ContentChangeEventModel
import app.actions.ActionNamed
import room.status.RoomConnectionStatusEvent
import utils.AnalyticsUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.internal.CommonHelpers
import kotlinx.coroutines.flow.MutableStateFlow
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.enums.PlayerFeature
import pt.nos.libraries.commons_utils.model.enums.SignalStrength
import java.io.Serializable

/**
 * Open, and most log methods are open too, so a subclass can replace the handling of a single
 * event. mContext is kept because every send and most property writes consult it again:
 * CommonHelpers checks Play Services and AnalyticsUtils checks whether user properties may be set.
 */
open class AnalyticsManager(private val mContext: Context) : Serializable {
    /**
     * Fetched once at construction with FirebaseAnalytics.getInstance. Every setter and
     * logBundleEvent then reuse this one instance.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(mContext)

    /**
     * Holds an AnalyticsContexts value that collectors can observe, starting at N_A. The log
     * methods here never read it. They take their contexts from arguments or from the models, so
     * whoever updates this flow owns its value.
     */
    val context: MutableStateFlow<AnalyticsContexts> = MutableStateFlow(AnalyticsContexts.N_A)

    /**
     * The Boolean becomes the text "true" or "false" through the string template. When
     * canSetUserProperties returns false, the method returns without writing anything and without
     * an error. The other gated setters below follow the same pattern.
     */
    fun setUserIsAtHome(isAtHome: Boolean) {
        if (!AnalyticsUtils.canSetUserProperties(mContext)) return
        firebaseAnalytics.setUserProperty(USER_PROPERTY_HOUSEHOLD, "$isAtHome")
    }

    fun setUserHasChromecast(hasChromecast: Boolean) {
        if (!AnalyticsUtils.canSetUserProperties(mContext)) return
        firebaseAnalytics.setUserProperty(USER_PROPERTY_CHROMECAST_OWNER, "$hasChromecast")
    }

    fun setUserProfileId(profileId: String) {
        if (!AnalyticsUtils.canSetUserProperties(mContext)) return
        firebaseAnalytics.setUserProperty(USER_PROPERTY_PROFILE_ID, profileId)
    }

    fun setUserSupportsWidevine(supportsWidevine: Boolean) {
        if (!AnalyticsUtils.canSetUserProperties(mContext)) return
        firebaseAnalytics.setUserProperty(USER_PROPERTY_WIDEVINE_SUPPORT, "$supportsWidevine")
    }

    /**
     * The connection type string is written as given, with no trimming or mapping here.
     */
    fun setUserNetworkConnectionType(networkConnectionType: String) {
        if (!AnalyticsUtils.canSetUserProperties(mContext)) return
        firebaseAnalytics.setUserProperty(USER_PROPERTY_NETWORK_CONNECTION, networkConnectionType)
    }

    fun setUserWidevineSecurityLevelSupported(widevineSecurityLevelSupported: String) {
        if (!AnalyticsUtils.canSetUserProperties(mContext)) return
        firebaseAnalytics.setUserProperty(USER_PROPERTY_WIDEVINE_SECURITY_LEVEL, widevineSecurityLevelSupported)
    }

    /**
     * Resolution and rendering-performance values are free strings from the caller. They reach
     * Firebase unchanged, under the keys displayResolution and renderingPerf.
     */
    fun setUserDisplayResolution(displayResolution: String) {
        if (!AnalyticsUtils.canSetUserProperties(mContext)) return
        firebaseAnalytics.setUserProperty(USER_PROPERTY_DISPLAY_RESOLUTION, displayResolution)
    }

    fun setUserRenderingPerformance(renderingPerformance: String) {
        if (!AnalyticsUtils.canSetUserProperties(mContext)) return
        firebaseAnalytics.setUserProperty(USER_PROPERTY_RENDERING_PERF, renderingPerformance)
    }

    /**
     * Writes without the AnalyticsUtils gate. A null argument passes null as the value, which in
     * Firebase Analytics clears the property instead of setting it.
     */
    fun setUserCastPaired(hasPairedCast: Boolean?) {
        firebaseAnalytics.setUserProperty(USER_CAST_PAIRED, hasPairedCast?.toString())
    }

    /**
     * Also written without the AnalyticsUtils gate; the Boolean is sent as "true" or "false".
     */
    fun setUserGsCompliantDevice(isGsDevice: Boolean) {
        firebaseAnalytics.setUserProperty(USER_GS_COMPLIANT_DEVICE, isGsDevice.toString())
    }

    /**
     * Builds the exception_event bundle. The current context comes from the argument, not from the
     * model. The exception type is the only model field that is always written. Three free-text
     * fields are cleaned and shortened before they are sent; all other strings go through as-is.
     */
    open fun logExceptionEvent(
        currentContext: AnalyticsContexts,
        exceptionEventModel: ExceptionEventModel,
    ) {
        val bundle =
            Bundle().apply {
                putString(PARAM_CURRENT_CONTEXT, currentContext.contextScreen)
                // channelId is converted with toInt and stored as an int, so it has a different
                // Bundle type from the string ids that follow.
                exceptionEventModel.channelId?.let { putInt(PARAM_CHANNEL_ID, it.toInt()) }
                exceptionEventModel.channelName?.let { putString(PARAM_CHANNEL_NAME, it) }
                exceptionEventModel.contentId?.let { putString(PARAM_CONTENT_ID, it) }
                exceptionEventModel.contentName?.let { putString(PARAM_CONTENT_NAME, it) }
                exceptionEventModel.providerId?.let { putString(PARAM_PROVIDER_ID, it) }
                exceptionEventModel.providerName?.let { putString(PARAM_PROVIDER_NAME, it) }
                putString(PARAM_EXCEPTION_TYPE, exceptionEventModel.exceptionType.type)
                // Whitespace is normalized before truncation, so the 99-character budget counts
                // collapsed text. For example, a 120-character message with a doubled space and a
                // newline loses 2 characters and then keeps its first 99.
                exceptionEventModel.exceptionMessage?.let {
                    firstCharacters(normalizeWhitespace(it))?.let { msg ->
                        putString(
                            PARAM_EXCEPTION_MESSAGE, msg)
                    }
                }
                exceptionEventModel.exceptionId?.let { putString(PARAM_EXCEPTION_ID, it) }
                exceptionEventModel.technicalMessage?.let { putString(PARAM_TECHNICAL_MESSAGE, it) }
                // These keys carry no PARAM_ prefix in the companion, but they are ordinary
                // parameter keys of this event.
                exceptionEventModel.serverCode?.let { putString(SERVER_CODE, it) }
                exceptionEventModel.correlationId?.let { putString(CORRELATION_ID, it) }
                exceptionEventModel.httpErrorCode?.let { putString(HTTP_ERROR_CODE, it) }
                exceptionEventModel.serverMessage?.let {
                    firstCharacters(normalizeWhitespace(it))?.let { msg -> putString(SERVER_MESSAGE, msg) }
                }
                exceptionEventModel.exceptionRequest?.let { putString(EXCEPTION_REQUEST, it) }
                exceptionEventModel.exoError?.let { putString(EXO_ERROR, it) }
                exceptionEventModel.dorsafenErrorCode?.let { putString(DORSAFEN_ERROR_CODE, it) }
                exceptionEventModel.edgeServer?.let { putString(EDGE_SERVER, it) }
                // Receives the same collapse-then-truncate treatment as the exception and server
                // messages. A long stack-trace-like string therefore arrives as one line of at
                // most 99 characters.
                exceptionEventModel.technicalException?.let {
                    firstCharacters(normalizeWhitespace(it))?.let { msg ->
                        putString(
                            TECHNICAL_EXCEPTION,
                            msg)
                    }
                }
                exceptionEventModel.nodeId?.let {
                    putString(PARAM_NODE_ID, it)
                }
                exceptionEventModel.profileId?.let {
                    putString(PARAM_PROFILE_ID, it)
                }
            }
        logBundleEvent(bundle, EVENT_EXCEPTION)
    }

    /**
     * Newlines and tabs are deleted outright rather than turned into spaces, so "a\nb" becomes
     * "ab". Carriage returns are left in place. The loop afterwards reduces every run of spaces to
     * one space.
     */
    protected fun normalizeWhitespace(input: String) = input
        .replace("\n", "")
        .replace("\t", "")
        .let { string ->
            var result = string
            var last: String
            // A single replace pass does not finish the job, because it turns three spaces into
            // two. The loop repeats until a pass changes nothing. For example, "a  b   c" becomes
            // "a b  c" and then "a b c", and a third pass confirms it is stable.
            do {
                last = result
                result = result.replace("  ", " ")
            } while (last != result)
            result
        }

    // Keeps at most finalIndex characters of the input
    protected fun firstCharacters(input: String, finalIndex: Int = 99): String {
        // until excludes its upper bound. With the default of 99, a 150-character input yields
        // indices 0 to 98, which is 99 characters. A 40-character or empty input is returned
        // whole.
        return input.substring(0 until if (input.length <= finalIndex) input.length else finalIndex)
    }

    /**
     * Builds player_action. Only actionType is mandatory; every other field is added when present.
     * Numeric fields are narrowed with toInt, except offset, which is kept as a long.
     */
    open fun logPlayerActionEvent(playerActionEventModel: PlayerActionEventModel) {
        val bundle =
            Bundle().apply {
                playerActionEventModel.channelId?.let { putInt(PARAM_CHANNEL_ID, it.toInt()) }
                playerActionEventModel.channelName?.let { putString(PARAM_CHANNEL_NAME, it) }
                playerActionEventModel.providerId?.let { putString(PARAM_PROVIDER_ID, it) }
                playerActionEventModel.providerName?.let { putString(PARAM_PROVIDER_NAME, it) }
                playerActionEventModel.contentId?.let { putString(PARAM_CONTENT_ID, it) }
                playerActionEventModel.contentName?.let { putString(PARAM_CONTENT_NAME, it) }
                playerActionEventModel.assetId?.let { putString(PARAM_ASSET_ID, it) }
                playerActionEventModel.streamType?.let { putString(PARAM_STREAM_TYPE, it.type) }
                playerActionEventModel.bookmark?.let { putInt(PARAM_BOOKMARK, it.toInt()) }
                // eventName of the action type is written unconditionally, so a model without an
                // actionType cannot reach this point.
                putString(PARAM_ACTION_TYPE, playerActionEventModel.actionType.eventName)
                playerActionEventModel.mode?.let { putString(PARAM_MODE, it.mode) }
                playerActionEventModel.offset?.let { putLong(PARAM_OFFSET, it.toLong()) }
                playerActionEventModel.formerVideoQuality?.let { putString(PARAM_FORMER_VIDEO_QUALITY, it) }
                playerActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
                playerActionEventModel.participants?.let { putInt(PARAM_PARTICIPANTS, it.toInt()) }
                // takeUnless drops an empty room id as well as a null one, so ROOM_ID is never
                // sent as an empty string from this event.
                playerActionEventModel.roomId?.takeUnless { it.isEmpty() }?.let { putString(PARAM_ROOM_ID, it) }
                playerActionEventModel.panel?.let { putString(PARAM_PANEL, it.actionName) }
                playerActionEventModel.bmName?.let { putString(PARAM_BM_NAME, it) }
                playerActionEventModel.bmPosition?.let { putInt(PARAM_BM_POSITION, it.toInt()) }
                playerActionEventModel.totalBm?.let { putInt(PARAM_TOTAL_BM, it.toInt()) }
                playerActionEventModel.thumbStat?.let { putInt(PARAM_THUMB_STAT, it.toInt()) }
                playerActionEventModel.episodeId?.let { putString(PARAM_EPISODE_ID, it) }
                playerActionEventModel.episodeName?.let { putString(PARAM_EPISODE_NAME, it) }
                // The three item keys are written together, or not at all, depending on whether
                // multiCameraSubEvent is present. Position and total are already ints and need no
                // conversion.
                playerActionEventModel.multiCameraSubEvent?.let {
                    putString(PARAM_ITEM_NAME, it.name)
                    putInt(PARAM_ITEM_POSITION, it.position)
                    putInt(PARAM_TOTAL_ITEM, it.total)
                }
                playerActionEventModel.userActionType?.let { putString(PARAM_USER_ACTION, it.type) }
            }
        logBundleEvent(bundle, EVENT_PLAYER_ACTION)
    }

    /**
     * Builds content_change, describing a move from a previous asset, channel and content to a
     * current one. Each side is optional field by field, so a first play can send only the current
     * values.
     */
    open fun logContentChanged(event: ContentChangeEventModel) {
        val bundle =
            Bundle().apply {
                putString(PARAM_ACTION_TYPE, event.actionType.eventName)
                // bookmark is called without a null check and writes its own entries into this
                // bundle through transform, passing the Bundle as this.
                event.bookmark.transform(this)
                event.currentAssetId?.let { putString(PARAM_CURRENT_ASSET_ID, it) }
                event.currentChannelId?.let { putInt(PARAM_CURRENT_CHANNEL_ID, it.toInt()) }
                event.currentChannelName?.let { putString(PARAM_CURRENT_CHANNEL_NAME, it) }
                event.currentContentId?.let { putString(PARAM_CURRENT_CONTENT_ID, it) }
                event.currentContentName?.let { putString(PARAM_CURRENT_CONTENT_NAME, it) }
                // Mapped to 1 or 0 inline rather than with the private Boolean.toInt helper; the
                // result is the same.
                event.isSubscribed?.let { bool -> putInt(PARAM_IS_SUBSCRIBED, if (bool) 1 else 0) }
                // This event reads the panel's panelId. Player and login actions read the panel's
                // actionName instead.
                event.panel?.let { putString(PARAM_PANEL, it.panelId) }
                event.previousAssetId?.let { putString(PARAM_PREVIOUS_ASSET_ID, it) }
                event.previousChannelId?.let { putInt(PARAM_PREVIOUS_CHANNEL_ID, it.toInt()) }
                event.previousChannelName?.let { putString(PARAM_PREVIOUS_CHANNEL_NAME, it) }
                event.previousContentId?.let { putString(PARAM_PREVIOUS_CONTENT_ID, it) }
                event.previousContentName?.let { putString(PARAM_PREVIOUS_CONTENT_NAME, it) }
                event.streamType?.let { putString(PARAM_STREAM_TYPE, it.type) }
                event.profileId?.let { putString(PARAM_PROFILE_ID, it) }
            }
        logBundleEvent(bundle, EVENT_CONTENT_CHANGE)
    }

    /**
     * Builds channels_action. The parent content id and name are put directly, so a null from the
     * model is stored as a null value under its key rather than being left out.
     */
    open fun logChannelActionEvent(channelsActionEventModel: ChannelsActionEventModel) {
        val bundle = Bundle().apply {
            putString(PARAM_PARENT_CONTENT_ID, channelsActionEventModel.parentContentId)
            putString(PARAM_PARENT_CONTENT_NAME, channelsActionEventModel.parentContentName)
            channelsActionEventModel.channelId?.let { putInt(PARAM_CHANNEL_ID, it.toInt()) }
            channelsActionEventModel.channelName?.let { putString(PARAM_CHANNEL_NAME, it) }
            // IS_SUBSCRIBED is a string in this event, taken from the model as it is. Content
            // change, checkout and info events send the same key as an int.
            channelsActionEventModel.isSubscribed?.let { putString(PARAM_IS_SUBSCRIBED, it) }
            channelsActionEventModel.searchKeyword?.let { putString(PARAM_SEARCH_KEYWORD, it) }
            channelsActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
            putString(PARAM_ACTION_TYPE, channelsActionEventModel.actionType.eventName)
        }
        logBundleEvent(bundle, EVENT_CHANNELS_ACTION)
    }

    /**
     * Builds checkout_action. The current context is always present. Checkout method and action
     * type are optional, and the action type is a plain string here rather than an enum's
     * eventName.
     */
    open fun logCheckoutAction(checkoutActionEventModel: CheckoutActionEventModel) {
        val bundle = Bundle().apply {
            putString(PARAM_CURRENT_CONTEXT, checkoutActionEventModel.currentContext.contextScreen)
            checkoutActionEventModel.contentId?.let { putString(PARAM_CONTENT_ID, it) }
            checkoutActionEventModel.contentName?.let { putString(PARAM_CONTENT_NAME, it) }
            checkoutActionEventModel.assetId?.let { putString(PARAM_ASSET_ID, it) }
            checkoutActionEventModel.offerId?.let { putString(PARAM_OFFER_ID, it) }
            checkoutActionEventModel.offerName?.let { putString(PARAM_OFFER_NAME, it) }
            checkoutActionEventModel.checkoutMethod?.let { putString(PARAM_CHECKOUT_METHOD, it.method) }
            checkoutActionEventModel.actionType?.let { putString(PARAM_ACTION_TYPE, it) }
            checkoutActionEventModel.providerId?.let { putString(PARAM_PROVIDER_ID, it) }
            checkoutActionEventModel.providerName?.let { putString(PARAM_PROVIDER_NAME, it) }
            // These three flags are converted with toInt. For a Boolean, that conversion is the
            // private extension at the end of the class and yields 1 or 0.
            checkoutActionEventModel.purchaseSuccessful?.let { putInt(PARAM_PURCHASE_SUCCESSFUL, it.toInt()) }
            checkoutActionEventModel.isPlayable?.let { putInt(PARAM_IS_PLAYABLE, it.toInt()) }
            checkoutActionEventModel.isSubscribed?.let { putInt(PARAM_IS_SUBSCRIBED, it.toInt()) }
            checkoutActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
        }
        logBundleEvent(bundle, EVENT_CHECKOUT_ACTION)
    }

    /**
     * Unpacks the model and delegates to the five-argument overload. Overriding only that overload
     * in a subclass therefore changes both entry points.
     */
    open fun logContextTransitionEvent(event: ContextTransitionEventModel) {
        logContextTransitionEvent(
            previousContext = event.previousContext,
            currentContext = event.currentContext,
            userActionType = event.userAction,
            panel = event.panel,
            profileId = event.profileId
        )
    }

    /**
     * panel and profileId default to null, so callers with only the two contexts and a user action
     * can omit them. Both contexts and the user action are always written.
     */
    open fun logContextTransitionEvent(
        previousContext: AnalyticsContexts,
        currentContext: AnalyticsContexts,
        userActionType: UserActionType,
        panel: ActionNamed? = null,
        profileId: String? = null
    ) {
        // Any exception thrown while building or sending this event is caught and discarded.
        // Callers never see a failure from a context transition, and it is not reported anywhere
        // else.
        try {
            val bundle = Bundle().apply {
                putString(PARAM_PREVIOUS_CONTEXT, previousContext.contextScreen)
                putString(PARAM_CURRENT_CONTEXT, currentContext.contextScreen)
                putString(PARAM_USER_ACTION, userActionType.type)
                // The chained safe calls skip the key when either the panel or its actionName is
                // null.
                panel?.actionName?.let { putString(PARAM_PANEL, it) }
                profileId?.let { putString(PARAM_PROFILE_ID, it) }
            }
            logBundleEvent(bundle, EVENT_CONTEXT_TRANSITION)
        } catch (_: Exception) {
        }
    }

    /**
     * Builds create_profile from the context argument plus the model. The profile id and name are
     * put unconditionally; the protection flag and avatar id are optional strings.
     */
    open fun logCreateProfileEvent(currentContext: AnalyticsContexts, createProfileEventModel: CreateProfileEventModel) {
        val bundle = Bundle().apply {
            putString(PARAM_CURRENT_CONTEXT, currentContext.contextScreen)
            putString(PARAM_PROFILE_ID, createProfileEventModel.profileId)
            putString(PARAM_PROFILE_NAME, createProfileEventModel.profileName)
            createProfileEventModel.isProtected?.let { putString(PARAM_PROTECTED, it) }
            createProfileEventModel.avatarId?.let { putString(PARAM_AVATAR_ID, it) }
        }
        logBundleEvent(bundle, EVENT_CREATE_PROFILE)
    }

    /**
     * Builds search_action. The search term is always put, totalResults becomes an int, and the
     * optional method string is stored under the lower-case key "method".
     */
    open fun logSearchAction(currentContext: AnalyticsContexts, searchActionEventModel: SearchActionEventModel){
        val bundle = Bundle().apply {
            putString(PARAM_CURRENT_CONTEXT, currentContext.contextScreen)
            putString(PARAM_SEARCH_TERM, searchActionEventModel.searchTerm)
            searchActionEventModel.totalResults?.let { putInt(PARAM_TOTAL_RESULTS, it.toInt()) }
            searchActionEventModel.method?.let { putString(PARAM_METHOD, it) }
            searchActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
        }
        logBundleEvent(bundle, EVENT_SEARCH_ACTION)
    }

    /**
     * Builds catalog_selection. The current context comes from the model. Every identifying field
     * is optional, so the bundle may carry only the context.
     */
    open fun logCatalogSelectionEvent(catalogSelectionEventModel: CatalogSelectionEvent) {
        val bundle = Bundle().apply {
            putString(PARAM_CURRENT_CONTEXT, catalogSelectionEventModel.currentContext.contextScreen)
            catalogSelectionEventModel.nodeId?.let { putString(PARAM_NODE_ID, it) }
            catalogSelectionEventModel.nodeName?.let { putString(PARAM_NODE_NAME, it) }
            catalogSelectionEventModel.parentContentId?.let { putString(PARAM_PARENT_CONTENT_ID, it) }
            catalogSelectionEventModel.parentContentName?.let { putString(PARAM_PARENT_CONTENT_NAME, it) }
            catalogSelectionEventModel.contentId?.let { putString(PARAM_CONTENT_ID, it) }
            catalogSelectionEventModel.contentName?.let { putString(PARAM_CONTENT_NAME, it) }
            catalogSelectionEventModel.contentPosition?.let { putInt(PARAM_CONTENT_POSITION, it.toInt()) }
            catalogSelectionEventModel.selectionArea?.let { putString(PARAM_SELECTION_AREA, it) }
            catalogSelectionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
        }
        logBundleEvent(bundle, EVENT_CATALOG_SELECTION)
    }

    /**
     * Every field is optional. A model with all fields null still sends login_action, with an
     * empty bundle.
     */
    open fun logLoginActionEvent(loginActionEventModel: LoginActionEventModel) {
        val bundle = Bundle().apply {
            loginActionEventModel.panel?.let { putString(PARAM_PANEL, it.actionName) }
            loginActionEventModel.actionType?.let { putString(PARAM_ACTION_TYPE, it.eventName) }
            loginActionEventModel.userAction?.let { putString(PARAM_USER_ACTION, it.type) }
            loginActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
        }
        logBundleEvent(bundle, EVENT_LOGIN_ACTION)
    }

    /**
     * Sends under EVENT_IMPULSE_BUY_ACTION. Panel and action type are taken as plain strings,
     * unlike most events, which read them from enums.
     */
    open fun logPrinoZoAction(prinoZoActionEventModel: PrinoZoActionEventModel){
        val bundle =
            Bundle().apply {
                prinoZoActionEventModel.channelId?.let { putInt(PARAM_CHANNEL_ID, it.toInt()) }
                prinoZoActionEventModel.offerId?.let { putString(PARAM_OFFER_ID, it) }
                prinoZoActionEventModel.offerName?.let { putString(PARAM_OFFER_NAME, it) }
                prinoZoActionEventModel.panel?.let { putString(PARAM_PANEL, it) }
                prinoZoActionEventModel.actionType?.let { putString(PARAM_ACTION_TYPE, it) }
                prinoZoActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
            }
        logBundleEvent(bundle, EVENT_IMPULSE_BUY_ACTION)
    }

    /**
     * Panel and user action are put as given. STEP is an int here, while the what's new event
     * sends the same key as text.
     */
    open fun logOnboardingActionEvent(onboardingActionEventModel: OnboardingActionEventModel) {
        val bundle = Bundle().apply {
            putString(PARAM_PANEL, onboardingActionEventModel.panel)
            putString(PARAM_USER_ACTION, onboardingActionEventModel.userAction)
            onboardingActionEventModel.step?.let { putInt(PARAM_STEP, it.toInt()) }
            onboardingActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
        }
        logBundleEvent(bundle, EVENT_ONBOARDING_ACTION)
    }

    /**
     * Builds channel_selection. Channel name, node, content, subscription and action type are put
     * without null checks. The channel id, episode, position and background-channel fields are
     * added only when present.
     */
    open fun logChannelSelectionEvent(currentContext: AnalyticsContexts, channelSelectionEventModel: ChannelSelectionEvent) {
        val bundle =
            Bundle().apply {
                putString(PARAM_CURRENT_CONTEXT, currentContext.contextScreen)
                channelSelectionEventModel.parentContentId?.let { putString(PARAM_PARENT_CONTENT_ID, it) }
                channelSelectionEventModel.parentContentName?.let { putString(PARAM_PARENT_CONTENT_NAME, it) }
                channelSelectionEventModel.searchKeyword?.let { putString(PARAM_SEARCH_KEYWORD, it) }
                channelSelectionEventModel.channelId?.let { putInt(PARAM_CHANNEL_ID, it.toInt()) }
                putString(PARAM_CHANNEL_NAME, channelSelectionEventModel.channelName)
                putString(PARAM_NODE_ID, channelSelectionEventModel.nodeId)
                putString(PARAM_NODE_NAME, channelSelectionEventModel.nodeName)
                putString(PARAM_CONTENT_ID, channelSelectionEventModel.contentId)
                putString(PARAM_CONTENT_NAME, channelSelectionEventModel.contentName)
                channelSelectionEventModel.episodeId?.let { putString(PARAM_EPISODE_ID, it) }
                channelSelectionEventModel.episodeName?.let { putString(PARAM_EPISODE_NAME, it) }
                channelSelectionEventModel.contentPosition?.let { putInt(PARAM_CONTENT_POSITION, it.toInt()) }
                // IS_SUBSCRIBED is put as the model's string, matching channels_action rather than
                // the int form used elsewhere.
                putString(PARAM_IS_SUBSCRIBED, channelSelectionEventModel.isSubscribed)
                putString(PARAM_ACTION_TYPE, channelSelectionEventModel.actionType.eventName)
                channelSelectionEventModel.backgroundChannelId?.let { putString(PARAM_BACKGROUND_CHANNEL_ID, it) }
                channelSelectionEventModel.backgroundChannelName?.let { putString(PARAM_BACKGROUND_CHANNEL_NAME, it) }
                // audioOnly becomes 1 or 0 through toInt when it is a Boolean, and is omitted when
                // null.
                channelSelectionEventModel.audioOnly?.let { putInt(PARAM_AUDIO_ONLY, it.toInt()) }
                channelSelectionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
            }
        logBundleEvent(bundle, EVENT_CHANNEL_SELECTION)
    }

    /**
     * Builds schedule_action. The parent content and action type are always written; only the
     * profile id is optional.
     */
    open fun logScheduleAction(scheduleActionEventModel: ScheduleActionEventModel) {
        val bundle =
            Bundle().apply {
                putString(PARAM_PARENT_CONTENT_ID, scheduleActionEventModel.parentContentId)
                putString(PARAM_PARENT_CONTENT_NAME, scheduleActionEventModel.parentContentName)
                putString(PARAM_ACTION_TYPE, scheduleActionEventModel.actionType.eventName)
                scheduleActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
            }
        logBundleEvent(bundle, EVENT_SCHEDULE_ACTION)
    }

    /**
     * Not open, so subclasses cannot replace this event. The context comes from the model's
     * context field, not from an argument.
     */
    fun logProfileAction(profileActionEventModel: ProfileActionEventModel) {
        val bundle =
            Bundle().apply {
                profileActionEventModel.avatarId?.let { putString(PARAM_AVATAR_ID, it) }
                profileActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
                profileActionEventModel.profileName?.let { putString(PARAM_PROFILE_NAME, it) }
                profileActionEventModel.protectionStatus?.let { putString(PARAM_PROTECTED, it) }
                profileActionEventModel.totalProfiles?.let { putInt(PARAM_TOTAL_PROFILES, it.toInt()) }
                putString(PARAM_ACTION_TYPE, profileActionEventModel.actionType.eventName)
                putString(PARAM_CURRENT_CONTEXT, profileActionEventModel.context.contextScreen)
            }
        logBundleEvent(bundle, EVENT_PROFILE_ACTION)
    }

    /**
     * Builds settings_action. It is not open, and the action type is the only mandatory key.
     */
    fun logSettingsActionEvent(settingsActionEventModel: SettingsActionEventModel) {
        val bundle =
            Bundle().apply {
                settingsActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
                settingsActionEventModel.profileName?.let { putString(PARAM_PROFILE_NAME, it) }
                settingsActionEventModel.protectionStatus?.let { putString(PARAM_PROTECTED, it) }
                settingsActionEventModel.avatarId?.let { putString(PARAM_AVATAR_ID, it) }
                putString(PARAM_ACTION_TYPE, settingsActionEventModel.actionType.eventName)
            }
        logBundleEvent(bundle, EVENT_SETTINGS_ACTION)
    }

    fun logSettingsActionEventWithDynamicActionType(settingsActionEventModel: SettingsActionEventModelWithDynamicActionType) {
        throw NullPointerException()
    }

    /**
     * Builds whatsnew_action with the user action, step and profile id, each optional.
     */
    open fun logWhatsNewAction(whatsNewActionEventModel: WhatsNewActionEvent) {
        val bundle =
            Bundle().apply {
                whatsNewActionEventModel.userActionType?.let { putString(PARAM_USER_ACTION, it.type) }
                // The step goes through toInt and then toString, so it arrives as text. A step of
                // 3 is sent as "3", not as an int.
                whatsNewActionEventModel.step?.let { putString(PARAM_STEP, it.toInt().toString()) }
                whatsNewActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
            }
        logBundleEvent(bundle, EVENT_WHATSNEW_ACTION)
    }

    /**
     * Sends the rating pop-up result as app_review. The chosen stars go under STARS_SELECTED as an
     * int, and the free-text feedback is sent as given, without the trimming used for exception
     * messages.
     */
    open fun sendRatingFeedback(ratingEventModel: PopUpRatingEventModel) {
        val bundle =
            Bundle().apply {
                putString(PARAM_ACTION_TYPE, ratingEventModel.actionType.eventName)
                ratingEventModel.userFeedback?.let { putString(PARAM_FEEDBACK_MESSAGE, it) }
                ratingEventModel.userRating?.let { putInt(PARAM_STARS_SELECTED, it.toInt()) }
                ratingEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
            }
        logBundleEvent(bundle, EVENT_REVIEW_FEEDBACK)
    }

    /**
     * Builds info_action. Apart from the current context, every field is optional. Action type and
     * panel are plain strings taken from the model.
     */
    open fun logInfoActionEvent(infoActionEventModel: InfoActionEventModel) {
        val bundle =
            Bundle().apply {
                putString(PARAM_CURRENT_CONTEXT, infoActionEventModel.currentContext.contextScreen)
                infoActionEventModel.contentId?.let { putString(PARAM_CONTENT_ID, it) }
                infoActionEventModel.contentName?.let { putString(PARAM_CONTENT_NAME, it) }
                infoActionEventModel.assetId?.let { putString(PARAM_ASSET_ID, it) }
                infoActionEventModel.offerId?.let { putString(PARAM_OFFER_ID, it) }
                infoActionEventModel.contentType?.let { putString(PARAM_CONTENT_TYPE, it) }
                infoActionEventModel.isSubscribed?.let { putInt(PARAM_IS_SUBSCRIBED, it.toInt()) }
                infoActionEventModel.isPlayable?.let { putInt(PARAM_IS_PLAYABLE, it.toInt()) }
                infoActionEventModel.actionType?.let { putString(PARAM_ACTION_TYPE, it) }
                // PI_PARENT_CONTENT and PARENT_CONTENT are separate key pairs. Both can appear in
                // one event when the model fills both.
                infoActionEventModel.piParentContentId?.let { putString(PARAM_PI_PARENT_CONTENT_ID, it) }
                infoActionEventModel.piParentContentName?.let { putString(PARAM_PI_PARENT_CONTENT_NAME, it) }
                infoActionEventModel.parentContentId?.let { putString(PARAM_PARENT_CONTENT_ID, it) }
                infoActionEventModel.parentContentName?.let { putString(PARAM_PARENT_CONTENT_NAME, it) }
                infoActionEventModel.episodeId?.let { putString(PARAM_EPISODE_ID, it) }
                infoActionEventModel.episodeName?.let { putString(PARAM_EPISODE_NAME, it) }
                infoActionEventModel.providerId?.let { putString(PARAM_PROVIDER_ID, it) }
                infoActionEventModel.providerName?.let { putString(PARAM_PROVIDER_NAME, it) }
                infoActionEventModel.panel?.let { putString(PARAM_PANEL, it) }
                infoActionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
            }
        logBundleEvent(bundle, EVENT_INFO_ACTION)
    }

    /**
     * Builds info_selection, the widest selection event. It has content, episode, provider, node
     * and background-channel fields, plus both a regular and a live content position.
     */
    open fun logInfoSelectionEvent(infoSelectionEventModel: InfoSelectionEventModel) {
        val bundle =
            Bundle().apply {
                putString(PARAM_CURRENT_CONTEXT, infoSelectionEventModel.currentContext.contextScreen)
                infoSelectionEventModel.nodeId?.let { putString(PARAM_NODE_ID, it) }
                infoSelectionEventModel.nodeName?.let { putString(PARAM_NODE_NAME, it) }
                infoSelectionEventModel.parentContentId?.let { putString(PARAM_PARENT_CONTENT_ID, it) }
                infoSelectionEventModel.parentContentName?.let { putString(PARAM_PARENT_CONTENT_NAME, it) }
                infoSelectionEventModel.contentId?.let { putString(PARAM_CONTENT_ID, it) }
                infoSelectionEventModel.contentName?.let { putString(PARAM_CONTENT_NAME, it) }
                infoSelectionEventModel.contentPosition?.let { putInt(PARAM_CONTENT_POSITION, it.toInt()) }
                infoSelectionEventModel.liveContentPosition?.let { putInt(PARAM_LIVE_CONTENT_POSITION, it.toInt()) }
                infoSelectionEventModel.episodeId?.let { putString(PARAM_EPISODE_ID, it) }
                infoSelectionEventModel.episodeName?.let { putString(PARAM_EPISODE_NAME, it) }
                infoSelectionEventModel.providerId?.let { putString(PARAM_PROVIDER_ID, it) }
                infoSelectionEventModel.providerName?.let { putString(PARAM_PROVIDER_NAME, it) }
                infoSelectionEventModel.isSubscribed?.let { putInt(PARAM_IS_SUBSCRIBED, it.toInt()) }
                infoSelectionEventModel.isPlayable?.let { putInt(PARAM_IS_PLAYABLE, it.toInt()) }
                infoSelectionEventModel.searchKeyword?.let { putString(PARAM_SEARCH_KEYWORD, it) }
                infoSelectionEventModel.contentType?.let { putString(PARAM_CONTENT_TYPE, it) }
                infoSelectionEventModel.selectionArea?.let { putString(PARAM_SELECTION_AREA, it) }
                infoSelectionEventModel.heroAction?.let { putString(PARAM_HERO_ACTION, it) }
                infoSelectionEventModel.backgroundChannelId?.let { putString(PARAM_BACKGROUND_CHANNEL_ID, it) }
                infoSelectionEventModel.backgroundChannelName?.let { putString(PARAM_BACKGROUND_CHANNEL_NAME, it) }
                infoSelectionEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
            }
        logBundleEvent(bundle, EVENT_INFO_SELECTION)
    }

    /**
     * Builds cast_event from the CastEvent's nested castEventModel. Action type, context, receiver
     * and DRM platform are always written; the rest are optional.
     */
    open fun logCastEvent(event: CastEvent) {
        val bundle =
            Bundle().apply bundle@{
                event.castEventModel.apply {
                    // The bookmark writes its entries first. If it uses any of the keys put below,
                    // the later put overwrites its value.
                    bookmark?.transform(this@bundle)
                    putString(PARAM_ACTION_TYPE, actionType.eventName)
                    putString(PARAM_CURRENT_CONTEXT, currentContext.contextScreen)
                    putString(PARAM_RECEIVER, receiver.value)
                    contentId?.let { putString(PARAM_CONTENT_ID, it) }
                    // Both the stream type and its type string must be non-null for STREAM_TYPE to
                    // be added.
                    streamType?.type?.let { putString(PARAM_STREAM_TYPE, it) }
                    audioOnly?.let { putInt(PARAM_AUDIO_ONLY, it.toInt()) }
                    putString(PARAM_DRM_PLATFORM, drmPlatform.value)
                    profileId?.let { putString(PARAM_PROFILE_ID, it) }
                }
            }
        logBundleEvent(bundle, EVENT_CAST)
    }

    /**
     * Unlike the other selection and navigation events, the current context is optional here too,
     * so CURRENT_CONTEXT can be absent.
     */
    open fun logCatalogNavigationEvent(catalogNavigationEventModel: CatalogNavigationEvent) {
        val bundle = Bundle().apply {
            catalogNavigationEventModel.currentContext?.let { context -> putString(PARAM_CURRENT_CONTEXT, context.contextScreen) }
            catalogNavigationEventModel.nodeId?.let { putString(PARAM_NODE_ID, it) }
            catalogNavigationEventModel.nodeName?.let { putString(PARAM_NODE_NAME, it) }
            catalogNavigationEventModel.parentContentId?.let { putString(PARAM_PARENT_CONTENT_ID, it) }
            catalogNavigationEventModel.parentContentName?.let { putString(PARAM_PARENT_CONTENT_NAME, it) }
            catalogNavigationEventModel.contentId?.let { putString(PARAM_CONTENT_ID, it) }
            catalogNavigationEventModel.contentName?.let { putString(PARAM_CONTENT_NAME, it) }
            catalogNavigationEventModel.userAction?.let { putString(PARAM_USER_ACTION, it.type) }
            catalogNavigationEventModel.selectionArea?.let { putString(PARAM_SELECTION_AREA, it) }
            catalogNavigationEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
        }
        logBundleEvent(bundle, EVENT_CATALOG_NAVIGATION)
    }

    /**
     * Builds info_navigation. The current context is mandatory; user action and hero action are
     * optional alongside the content fields.
     */
    open fun logInfoNavigationEvent(infoNavigationEventModel: InfoNavigationEventModel) {
        val bundle = Bundle().apply {
            putString(PARAM_CURRENT_CONTEXT, infoNavigationEventModel.currentContext.contextScreen)
            infoNavigationEventModel.parentContentId?.let { putString(PARAM_PARENT_CONTENT_ID, it) }
            infoNavigationEventModel.parentContentName?.let { putString(PARAM_PARENT_CONTENT_NAME, it) }
            infoNavigationEventModel.contentId?.let { putString(PARAM_CONTENT_ID, it) }
            infoNavigationEventModel.contentName?.let { putString(PARAM_CONTENT_NAME, it) }
            infoNavigationEventModel.episodeId?.let { putString(PARAM_EPISODE_ID, it) }
            infoNavigationEventModel.episodeName?.let { putString(PARAM_EPISODE_NAME, it) }
            infoNavigationEventModel.contentType?.let { putString(PARAM_CONTENT_TYPE, it) }
            infoNavigationEventModel.providerId?.let { putString(PARAM_PROVIDER_ID, it) }
            infoNavigationEventModel.providerName?.let { putString(PARAM_PROVIDER_NAME, it) }
            infoNavigationEventModel.isSubscribed?.let { putInt(PARAM_IS_SUBSCRIBED, it.toInt()) }
            infoNavigationEventModel.isPlayable?.let { putInt(PARAM_IS_PLAYABLE, it.toInt()) }
            infoNavigationEventModel.userAction?.let { putString(PARAM_USER_ACTION, it.type) }
            infoNavigationEventModel.heroAction?.let { putString(PARAM_HERO_ACTION, it) }
            infoNavigationEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
        }
        logBundleEvent(bundle, EVENT_INFO_NAVIGATION)
    }

    /**
     * Dispatches on the event's runtime type. Only CleanBundleTechnicalEvent has a branch, so any
     * other TechnicalEvent subtype passes through without logging anything.
     */
    fun logTechnicalEvent(event: TechnicalEvent) {
        when (event) {
            is CleanBundleTechnicalEvent -> logCleanBundleTechnicalEvent(event)
        }
    }

    /**
     * Builds technical_event. It records the owning class and function, a state name, and the
     * bundle size before and after, in bytes.
     */
    open fun logCleanBundleTechnicalEvent(event: CleanBundleTechnicalEvent) {
        val bundle = Bundle().apply {
            putString(PARAM_CLASS_OWNER, event.classOwner)
            putString(PARAM_FUNCTION_OWNER, event.functionOwner)
            putString(PARAM_ACTION_TYPE, event.state.eventName)
            // The byte sizes stay as longs; they are the only long values besides the player
            // offset.
            putLong(PARAM_ORIGINAL_BUNDLE_SIZE_BYTES, event.originalBundleSizeBytes)
            putLong(PARAM_CURRENT_BUNDLE_SIZE_BYTES, event.currentBundleSizeBytes)
            event.currentContext?.let { context -> putString(PARAM_CURRENT_CONTEXT, context.contextScreen) }
            event.technicalMessage?.let { putString(PARAM_TECHNICAL_MESSAGE, it) }
            event.profileId?.let { putString(PARAM_PROFILE_ID, it) }
        }
        logBundleEvent(bundle, EVENT_TECHNICAL_EVENT)
    }

    /**
     * Builds link_open. Its roomId is checked only for null, so an empty room id is sent here,
     * whereas player_action drops it.
     */
    fun logLinkOpenEvent(linkOpenEventModel: LinkOpenEventModel) {
        val bundle =
            Bundle().apply {
                linkOpenEventModel.source?.let { putString(PARAM_SOURCE, it.source) }
                linkOpenEventModel.roomId?.let { putString(PARAM_ROOM_ID, it) }
                linkOpenEventModel.profileId?.let { putString(PARAM_PROFILE_ID, it) }
                linkOpenEventModel.linkUrl?.let { putString(PARAM_LINK_URL, it) }
            }
        logBundleEvent(bundle, EVENT_LINK_OPEN)
    }


    /**
     * Checks Play Services itself before building anything, then logBundleEvent checks again. When
     * Play Services is missing, even the feature join below is skipped.
     */
    fun log(event: PlayerFeaturesEventModel) {
        if (!CommonHelpers.isGooglePlayServicesAvailable(mContext)) return

        val bundle = Bundle().apply {
            putString(PARAM_PROFILE_ID, event.profileId)
            // Every element must be a PlayerFeature, or the cast throws a ClassCastException.
            // Features "a" and "b" are sent as "a|b", and an empty list is sent as an empty
            // string.
            putString(PARAM_AVAILABLE_FEATURE, event.availabilityFeatures.joinToString("|") { (it as PlayerFeature).feature })
            event.bookmark?.let { putInt(PARAM_BOOKMARK, it.toInt()) }
            event.channelId?.let { putInt(PARAM_CHANNEL_ID, it.toInt()) }
            putString(PARAM_ASSET_ID, event.assetId)
            putString(PARAM_CHANNEL_NAME, event.channelName)
            putString(PARAM_CONTENT_ID, event.contentId)
            putString(PARAM_CONTENT_NAME, event.contentName)
            // Direct puts such as this one store a null value under the key when the field is
            // null. The ?.let lines elsewhere leave the key out instead.
            putString(PARAM_STREAM_TYPE, event.streamType?.type)
        }

        logBundleEvent(bundle, EVENT_PLAYER_FEATURES)
    }

    /**
     * Protected, so subclasses can route their own bundles through the same Play Services gate.
     */
    protected fun logBundleEvent(bundle: Bundle, eventName: String) {
        // Every log method ends here, so this check decides whether any event reaches Firebase.
        // When CommonHelpers.isGooglePlayServicesAvailable(mContext) is false, the bundle is built and then dropped.
        if (!CommonHelpers.isGooglePlayServicesAvailable(mContext)) return

        // The event name and bundle are passed on unchanged; no key, length or size validation
        // happens in this class.
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Builds room_connection_status from a room snapshot. Battery, camera, microphone, network,
     * participants, profile, room and per-profile signal strength are all written without null
     * checks.
     */
    open fun logWatchTogetherRoomConnectionStatusEvent(event: RoomConnectionStatusEvent) {
        val bundle =
            Bundle().apply {
                // Scales the battery level by 100 and truncates. If the level is a 0 to 1
                // fraction, 0.42 gives 42 and 0.999 gives 99.
                putInt(PARAM_BATTERY_LEVEL, (event.batteryLevel * 100).toInt())
                putInt(PARAM_CAMERA_ON, event.isCameraOn.toInt())
                putInt(PARAM_MICRO_ON, event.isMicrophoneOn.toInt())
                // The network connection's toString is lower-cased, so the sent text depends on
                // that type's toString output.
                putString(PARAM_NETWORK_CONNECTION, event.networkConnection.toString().lowercase())
                putInt(PARAM_PARTICIPANTS, event.participants)
                putString(PARAM_PROFILE_ID, event.profileId)
                putString(PARAM_ROOM_ID, event.roomId.toString())
                // The map is cast to Map<String, SignalStrength>, and each entry becomes
                // "profile|value", with value truncated by toInt. Entries are joined with commas
                // in the map's iteration order. For example, p1 at 2 and p2 at 4 give "p1|2,p2|4",
                // and an empty map gives an empty string.
                putString(PARAM_ROOM_SIGNAL_STRENGTH, (event.signalStrength as Map<String, SignalStrength>).entries.joinToString(separator = ",") {
                        (profile, strenght) ->
                    "${profile}|${strenght.value.toInt()}"
                })
            }
        logBundleEvent(bundle, EVENT_ROOM_CONNECTION_STATUS)
    }

    /**
     * Private, so it applies only inside this class, wherever a Boolean receiver calls toInt: true
     * becomes 1 and false becomes 0.
     */
    private fun Boolean.toInt() = if (this) 1 else 0

    /**
     * The event names are the first argument to logEvent, and the parameter keys are Bundle keys
     * inside it. Changing a value renames what is reported.
     */
    companion object {
        const val TAG = "AnalyticsManager"

        // Event Names
        const val EVENT_CONTENT_CHANGE = "content_change"
        const val EVENT_PLAYER_ACTION = "player_action"
        const val EVENT_CHANNEL_SELECTION = "channel_selection"
        const val EVENT_CATALOG_SELECTION = "catalog_selection"
        const val EVENT_SETTINGS_ACTION = "settings_action"
        const val EVENT_CHANNELS_ACTION = "channels_action"
        const val EVENT_CHECKOUT_ACTION = "checkout_action"
        const val EVENT_SCHEDULE_ACTION = "schedule_action"
        /**
         * logPrinoZoAction sends this one; its constant name and its string value do not match.
         */
        const val EVENT_IMPULSE_BUY_ACTION = "prinozo_action"
        const val EVENT_CREATE_PROFILE = "create_profile"
        const val EVENT_SEARCH_ACTION = "search_action"
        const val EVENT_INFO_SELECTION = "info_selection"
        const val EVENT_CATALOG_NAVIGATION = "catalog_navigation"
        const val EVENT_INFO_NAVIGATION = "info_navigation"
        const val EVENT_INFO_ACTION = "info_action"
        const val EVENT_WHATSNEW_ACTION = "whatsnew_action"
        const val EVENT_REVIEW_FEEDBACK = "app_review"
        const val EVENT_CONTEXT_TRANSITION = "context_transition"
        const val EVENT_LOGIN_ACTION = "login_action"
        const val EVENT_PROFILE_ACTION = "profile_action"
        const val EVENT_CAST = "cast_event"
        const val EVENT_CATALOG_BROWSE ="catalog_browse"
        const val EVENT_TECHNICAL_EVENT="technical_event"
        const val EVENT_LINK_OPEN = "link_open"
        const val EVENT_ROOM_CONNECTION_STATUS = "room_connection_status"
        const val EVENT_PLAYER_FEATURES = "player_features"
        const val EVENT_EXCEPTION = "exception_event"
        const val EVENT_ONBOARDING_ACTION = "onboarding_action"
        const val EVENT_FAVORITE_CHANNELS = "favorite_channels"

        // Parameters
        const val PARAM_CHANNEL_ID = "CHANNEL_ID"
        const val PARAM_CHANNEL_NAME = "CHANNEL_NAME"
        const val PARAM_IS_SUBSCRIBED = "IS_SUBSCRIBED"
        const val PARAM_PREVIOUS_ASSET_ID = "PREVIOUS_ASSET_ID"
        const val PARAM_PREVIOUS_CONTENT_ID = "PREVIOUS_CONTENT_ID"
        /**
         * Most log methods send the profile id under this key. USER_PROPERTY_PROFILE_ID is a
         * separate user-property name.
         */
        const val PARAM_PROFILE_ID = "PROFILE_ID"
        /**
         * Keys are case-sensitive. This key, together with search_term, method, search_keyword,
         * avatar_id, protected and isPlayable, uses lower or mixed case, unlike the upper-case
         * keys around it.
         */
        const val PARAM_PROFILE_NAME = "profile_name"
        const val PARAM_CONTENT_ID = "CONTENT_ID"
        const val PARAM_CONTENT_NAME = "CONTENT_NAME"
        const val PARAM_CONTENT_TYPE = "CONTENT_TYPE"
        /**
         * The property name written by setUserProfileId, not a parameter key inside event bundles.
         */
        const val USER_PROPERTY_PROFILE_ID = "profileId"
        const val USER_PROPERTY_ACCESS_TOKEN = "accessToken"
        const val PARAM_ACTION_TYPE = "ACTION_TYPE"
        const val PARAM_CURRENT_CONTEXT = "CURRENT_CONTEXT"
        const val PARAM_ASSET_ID = "ASSET_ID"
        const val PARAM_STREAM_TYPE = "STREAM_TYPE"
        const val PARAM_BOOKMARK = "BOOKMARK"
        const val PARAM_PREVIOUS_CONTEXT = "PREVIOUS_CONTEXT"
        const val PARAM_PREVIOUS_CONTENT_NAME = "PREVIOUS_CONTENT_NAME"
        const val PARAM_PREVIOUS_CHANNEL_ID = "PREVIOUS_CHANNEL_ID"
        const val PARAM_PREVIOUS_CHANNEL_NAME = "PREVIOUS_CHANNEL_NAME"
        const val PARAM_CURRENT_CONTENT_ID = "CURRENT_CONTENT_ID"
        const val PARAM_CURRENT_CONTENT_NAME = "CURRENT_CONTENT_NAME"
        const val PARAM_CURRENT_CHANNEL_ID = "CURRENT_CHANNEL_ID"
        const val PARAM_CURRENT_CHANNEL_NAME = "CURRENT_CHANNEL_NAME"
        const val PARAM_CURRENT_ASSET_ID = "CURRENT_ASSET_ID"
        const val PARAM_PANEL = "PANEL"
        const val PARAM_PIP_ENABLE = "PIP_ENABLE"
        const val PARAM_MODE = "MODE"
        const val PARAM_OFFSET = "OFFSET"
        const val PARAM_FORMER_VIDEO_QUALITY = "FORMER_VIDEO_QUALITY"
        const val PARAM_THUMB_STAT = "THUMB_STAT"
        const val PARAM_USER_ACTION = "USER_ACTION"
        const val PARAM_ROOM_ID = "ROOM_ID"
        const val PARAM_BATTERY_LEVEL = "BATTERY_LEVEL"
        const val PARAM_CAMERA_ON = "CAMERA_ON"
        const val PARAM_MICRO_ON = "MICRO_ON"
        const val PARAM_PARTICIPANTS = "PARTICIPANTS"
        const val PARAM_ROOM_SIGNAL_STRENGTH = "ROOM_SIGNAL_STRENGTH"
        const val PARAM_NETWORK_CONNECTION = "NETWORK_CONNECTION"
        const val PARAM_PARENT_CONTENT_ID = "PARENT_CONTENT_ID"
        const val PARAM_PARENT_CONTENT_NAME = "PARENT_CONTENT_NAME"
        const val PARAM_BM_NAME = "BM_NAME"
        const val PARAM_BM_POSITION = "BM_POSITION"
        const val PARAM_TOTAL_BM = "TOTAL_BM"
        const val PARAM_CONTENT_POSITION = "CONTENT_POSITION"
        const val PARAM_SEARCH_TERM = "search_term"
        const val PARAM_TOTAL_RESULTS = "TOTAL_RESULTS"
        const val PARAM_METHOD = "method"
        const val PARAM_SEARCH_KEYWORD = "search_keyword"
        const val PARAM_EPISODE_ID = "EPISODE_ID"
        const val PARAM_EPISODE_NAME = "EPISODE_NAME"
        const val PARAM_STARS_SELECTED = "STARS_SELECTED"
        const val PARAM_FEEDBACK_MESSAGE = "FEEDBACK_MESSAGE"
        const val PARAM_PI_PARENT_CONTENT_ID = "PI_PARENT_CONTENT_ID"
        const val PARAM_PI_PARENT_CONTENT_NAME = "PI_PARENT_CONTENT_NAME"
        const val PARAM_SELECTION_AREA = "SELECTION_AREA"
        const val PARAM_PROVIDER_ID = "PROVIDER_ID"
        const val PARAM_PROVIDER_NAME = "PROVIDER_NAME"
        const val PARAM_TOTAL_PROFILES = "TOTAL_PROFILES"
        const val PARAM_AVATAR_ID = "avatar_id"
        const val PARAM_PROTECTED = "protected"
        const val PARAM_HERO_ACTION = "HERO_ACTION"
        const val PARAM_CHECKOUT_METHOD = "CHECKOUT_METHOD"
        const val PARAM_OFFER_ID = "OFFER_ID"
        const val PARAM_OFFER_NAME = "OFFER_NAME"
        const val PARAM_PURCHASE_SUCCESSFUL = "PURCHASE_SUCCESSFUL"
        const val PARAM_IS_PLAYABLE = "isPlayable"
        const val PARAM_BACKGROUND_CHANNEL_ID = "BACKGROUND_CHANNEL_ID"
        const val PARAM_BACKGROUND_CHANNEL_NAME = "BACKGROUND_CHANNEL_NAME"
        const val PARAM_LIVE_CONTENT_POSITION = "LIVE_CONTENT_POSITION"
        const val PARAM_AUDIO_ONLY = "AUDIO_ONLY"
        const val PARAM_RECEIVER = "RECEIVER_DEVICE"
        const val PARAM_DRM_PLATFORM = "DRM_PLATFORM"
        const val PARAM_ORIGINAL_BUNDLE_SIZE_BYTES = "ORIGINAL_BUNDLE_SIZE_BYTES"
        const val PARAM_CURRENT_BUNDLE_SIZE_BYTES = "CURRENT_BUNDLE_SIZE_BYTES"
        const val PARAM_CLASS_OWNER = "CLASS_OWNER"
        const val PARAM_FUNCTION_OWNER = "FUNCTION_OWNER"
        const val PARAM_GUEST_MODE = "GUEST_MODE"
        const val PARAM_SOURCE = "SOURCE"
        const val PARAM_LINK_URL = "LINK_URL"
        const val PARAM_AVAILABLE_FEATURE = "AVAILABLE_FEAT"
        const val PARAM_NODE_ID = "NODE_ID"
        const val PARAM_NODE_NAME = "NODE_NAME"
        const val PARAM_TOTAL_ITEM = "TOTAL_ITEM"
        const val PARAM_ITEM_NAME = "ITEM_NAME"
        const val PARAM_ITEM_POSITION = "ITEM_POSITION"
        const val PARAM_NUM_FAV = "NUM_FAV"
        const val PARAM_EXCEPTION_TYPE = "EXCEPTION_TYPE"
        const val PARAM_EXCEPTION_MESSAGE = "EXCEPTION_MESSAGE"
        const val PARAM_EXCEPTION_ID = "EXCEPTION_ID"
        const val PARAM_STEP = "STEP"
        const val PARAM_TECHNICAL_MESSAGE ="TECHNICAL_MESSAGE"
        /**
         * These prefix-less keys are used only by logExceptionEvent.
         */
        const val EDGE_SERVER = "EDGE_SERVER"
        const val TECHNICAL_EXCEPTION = "TECHNICAL_EXCEPTION"
        const val CORRELATION_ID = "CORRELATION_ID"
        const val EXO_ERROR = "EXO_ERROR"
        const val EXCEPTION_REQUEST = "EXCEPTION_REQUEST"
        const val DORSAFEN_ERROR_CODE = "DORSAFEN_ERROR_CODE"
        const val HTTP_ERROR_CODE = "HTTP_ERROR_CODE"
        const val SERVER_CODE = "SERVER_CODE"
        const val SERVER_MESSAGE = "SERVER_MESSAGE"

        // User Properties
        const val USER_PROPERTY_HOUSEHOLD = "household"
        const val USER_PROPERTY_CHROMECAST_OWNER = "chromecastOwner"
        const val USER_PROPERTY_WIDEVINE_SUPPORT = "widevineSupport"
        const val USER_PROPERTY_NETWORK_CONNECTION = "networkConnection"
        const val USER_PROPERTY_WIDEVINE_SECURITY_LEVEL = "widevineSecurityLevel"
        const val USER_PROPERTY_DISPLAY_RESOLUTION = "displayResolution"
        const val USER_PROPERTY_RENDERING_PERF = "renderingPerf"
        /**
         * These two snake_case property names are written by setUserCastPaired and
         * setUserGsCompliantDevice, the setters that skip the AnalyticsUtils check.
         */
        const val USER_CAST_PAIRED = "cast_paired"
        const val USER_GS_COMPLIANT_DEVICE = "gs_compliant_device"
    }
}
