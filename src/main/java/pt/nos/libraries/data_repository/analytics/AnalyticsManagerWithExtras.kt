/*
 * Wraps the base analytics manager so that events carry the current user's profile id before they
 * are logged. Most overrides pass their event model through addProfileId and then hand that same
 * object to the matching superclass method, so the base class receives an already tagged model.
 * The profile id is read fresh from the login manager's state on every call. A separate exception
 * overload that takes a string context builds a Bundle by hand instead: it copies each present
 * field under a fixed key and sends the bundle through logBundleEvent.
 */
package pt.nos.libraries.data_repository.analytics

import android.content.Context
import android.os.Bundle
import analytics.events.CastEvent
import app.actions.ActionNamed
import app.analytics.events.CleanBundleTechnicalEvent
import app.events.ContentChangeEventModel
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.model.LoginState
import analytics.event.AbstractAnalyticsEvent
import analytics.event.AnalyticsEvent
import analytics.event.BaseEventModel
import analytics.event.CatalogNavigationEvent
import analytics.event.CatalogSelectionEvent
import analytics.event.ChannelSelectionEvent
import analytics.event.ChannelsActionEventModel
import analytics.event.CheckoutActionEventModel
import analytics.event.ContextTransitionEventModel
import analytics.event.ExceptionEventModel
import analytics.event.PrinoZoActionEventModel
import analytics.event.InfoActionEventModel
import analytics.event.InfoNavigationEventModel
import analytics.event.InfoSelectionEventModel
import analytics.event.LoginActionEventModel
import analytics.event.OnboardingActionEventModel
import analytics.event.PlayerActionEventModel
import analytics.event.PlayerFeaturesEventModel
import analytics.event.PopUpRatingEventModel
import analytics.event.ScheduleActionEventModel
import analytics.event.SearchActionEventModel
import analytics.event.WhatsNewActionEvent

/**
 * Needs a LoginManager whose loginState can be read at log time. The Context is not kept as a
 * property, and the shown code only passes it to the AnalyticsManager constructor.
 */
class AnalyticsManagerWithExtras(
    private val loginManager: LoginManager, context: Context
) : AnalyticsManager(context) {
    /**
     * Tags the nested castEventModel rather than the event wrapper, and ignores addProfileId's
     * return value. It relies on setProfileId acting on that nested object before the base method
     * logs the event.
     */
    override fun logCastEvent(event: CastEvent) {
        addProfileId(event.castEventModel)
        super.logCastEvent(event)
    }

    /**
     * The overrides below follow one pattern: tag the model, then pass the returned object, which
     * is the same instance with the same type, to the same-named superclass method.
     */
    override fun logCatalogNavigationEvent(catalogNavigationEventModel: CatalogNavigationEvent) {
        super.logCatalogNavigationEvent(addProfileId(catalogNavigationEventModel))
    }

    override fun logCatalogSelectionEvent(catalogSelectionEventModel: CatalogSelectionEvent) {
        super.logCatalogSelectionEvent(addProfileId(catalogSelectionEventModel))
    }

    override fun logChannelActionEvent(channelsActionEventModel: ChannelsActionEventModel) {
        super.logChannelActionEvent(addProfileId(channelsActionEventModel))
    }

    /**
     * Overrides that take a context forward currentContext unchanged; only the model is tagged.
     */
    override fun logChannelSelectionEvent(currentContext: AnalyticsContexts, channelSelectionEventModel: ChannelSelectionEvent) {
        super.logChannelSelectionEvent(currentContext, addProfileId(channelSelectionEventModel))
    }

    override fun logCheckoutAction(checkoutActionEventModel: CheckoutActionEventModel) {
        super.logCheckoutAction(addProfileId(checkoutActionEventModel))
    }

    override fun logCleanBundleTechnicalEvent(event: CleanBundleTechnicalEvent) {
        super.logCleanBundleTechnicalEvent(addProfileId(event))
    }

    override fun logContentChanged(event: ContentChangeEventModel) {
        super.logContentChanged(addProfileId(event))
    }

    override fun logContextTransitionEvent(event: ContextTransitionEventModel) {
        super.logContextTransitionEvent(addProfileId(event))
    }

    /**
     * This override tags the model and leaves bundling to the base class, unlike the
     * String-context overload further down.
     */
    override fun logExceptionEvent(currentContext: AnalyticsContexts, exceptionEventModel: ExceptionEventModel) {
        super.logExceptionEvent(currentContext, addProfileId(exceptionEventModel))
    }

    override fun logPrinoZoAction(prinoZoActionEventModel: PrinoZoActionEventModel) {
        super.logPrinoZoAction(addProfileId(prinoZoActionEventModel))
    }

    override fun logInfoActionEvent(infoActionEventModel: InfoActionEventModel) {
        super.logInfoActionEvent(addProfileId(infoActionEventModel))
    }

    override fun logInfoNavigationEvent(infoNavigationEventModel: InfoNavigationEventModel) {
        super.logInfoNavigationEvent(addProfileId(infoNavigationEventModel))
    }

    override fun logInfoSelectionEvent(infoSelectionEventModel: InfoSelectionEventModel) {
        super.logInfoSelectionEvent(addProfileId(infoSelectionEventModel))
    }

    override fun logLoginActionEvent(loginActionEventModel: LoginActionEventModel) {
        super.logLoginActionEvent(addProfileId(loginActionEventModel))
    }

    override fun logOnboardingActionEvent(onboardingActionEventModel: OnboardingActionEventModel) {
        super.logOnboardingActionEvent(addProfileId(onboardingActionEventModel))
    }

    override fun logPlayerActionEvent(playerActionEventModel: PlayerActionEventModel) {
        super.logPlayerActionEvent(addProfileId(playerActionEventModel))
    }

    /**
     * This is not an override. It tags the model and passes it to the base log method directly,
     * because no type-specific superclass method is called here.
     */
    fun logPlayerFeaturesEvent(event: PlayerFeaturesEventModel) {
        log(addProfileId(event))
    }

    override fun logScheduleAction(scheduleActionEventModel: ScheduleActionEventModel) {
        super.logScheduleAction(addProfileId(scheduleActionEventModel))
    }

    override fun logSearchAction(currentContext: AnalyticsContexts, searchActionEventModel: SearchActionEventModel) {
        super.logSearchAction(currentContext, addProfileId(searchActionEventModel))
    }

    override fun logWhatsNewAction(whatsNewActionEventModel: WhatsNewActionEvent) {
        super.logWhatsNewAction(addProfileId(whatsNewActionEventModel))
    }

    override fun sendRatingFeedback(ratingEventModel: PopUpRatingEventModel) {
        super.sendRatingFeedback(addProfileId(ratingEventModel))
    }

    /**
     * Generic so that every call site gets back its own concrete type without a cast. Models that
     * are not AnalyticsEvent pass through untouched. For models that are, setProfileId is called
     * even when profileId is null, so a logged-out state passes null into the model.
     */
    private fun <T> addProfileId(model: T): T {
        (model as? AnalyticsEvent)?.setProfileId(profileId)
        return model
    }

    /**
     * Computed on every access, so it reflects the login state at the moment of logging. Example:
     * LoggedIn with a profile gives that profile's id. Error with a profile also gives that
     * profile's id. Any other state, or a missing profile, gives null.
     */
    private val profileId: String? get() =
        (loginManager.loginState.value as? LoginState.LoggedIn)?.profile?.profileId
            ?: (loginManager.loginState.value as? LoginState.Error)?.profile?.profileId

    /**
     * Builds a transition model from the two contexts. The constructor takes current before
     * previous, the reverse of this method's parameter order.
     */
    fun logContextTransitionEvent(
        previousContext: AnalyticsContexts,
        currentContext: AnalyticsContexts,
        userActionType: UserActionType
    ) {
        val eventModel = ContextTransitionEventModel(
            currentContext,
            previousContext,
            userActionType,
            null,
            0x10
        )
        addProfileId(eventModel) // this will fill the profile id if possible
        // Calls the base implementation directly rather than this class's own override, since the
        // model has already been tagged once.
        super.logContextTransitionEvent(eventModel)
    }

    fun logCatalogBrowseEvent(catalogBrowseEventModel: AbstractAnalyticsEvent) {
        throw NullPointerException()
    }

    fun logFavoriteChannels(
        currentContext: AnalyticsContexts,
        eventModel: BaseEventModel
    ) {
        throw NullPointerException()
    }

    /**
     * This overload takes a plain string context instead of AnalyticsContexts and assembles the
     * analytics Bundle itself rather than delegating to the base exception logger. Null fields are
     * left out of the bundle entirely instead of being stored as null.
     */
    fun logExceptionEvent(
        currentContext: String,
        exceptionEventModel: ExceptionEventModel
    ) {

        // Tagging runs before any field is copied, so the PROFILE_ID entry near the end can carry
        // the id that was just set.
        addProfileId(exceptionEventModel)

        val bundle = Bundle()
        // A single nullable scratch variable is reused for every string field. Each block
        // reassigns it and writes its key only when the value is non-null.
        var strValue: String?

        strValue = currentContext
        strValue.let {
            bundle.putString("CURRENT_CONTEXT", it)
        }

        // The channel id is stored through toInt(), so this key holds a numeric value rather than
        // a string.
        exceptionEventModel.channelId?.let {
            bundle.putInt("CHANNEL_ID", it.toInt())
        }

        strValue = exceptionEventModel.channelName
        strValue?.let {
            bundle.putString("CHANNEL_NAME", it)
        }

        strValue = exceptionEventModel.contentId
        strValue?.let {
            bundle.putString("CONTENT_ID", it)
        }

        strValue = exceptionEventModel.contentName
        strValue?.let {
            bundle.putString("CONTENT_NAME", it)
        }

        strValue = exceptionEventModel.providerId
        strValue?.let {
            bundle.putString("PROVIDER_ID", it)
        }

        strValue = exceptionEventModel.providerName
        strValue?.let {
            bundle.putString("PROVIDER_NAME", it)
        }

        // The exception type is always written, taken from the type's type string, with no null
        // check.
        bundle.putString("EXCEPTION_TYPE", exceptionEventModel.exceptionType.type)

        strValue = exceptionEventModel.exceptionMessage
        // Free-text messages are normalized for whitespace and then passed through
        // firstCharacters. If that call returns null, the EXCEPTION_MESSAGE key is omitted.
        strValue?.let { stringValue ->
            val msg = firstCharacters(normalizeWhitespace(stringValue))
            msg?.let {
                bundle.putString("EXCEPTION_MESSAGE", it)
            }
        }

        strValue = exceptionEventModel.exceptionId
        strValue?.let {
            bundle.putString("EXCEPTION_ID", it)
        }

        strValue = exceptionEventModel.technicalMessage
        strValue?.let {
            bundle.putString("TECHNICAL_MESSAGE", it)
        }

        strValue = exceptionEventModel.serverCode
        strValue?.let {
            bundle.putString("SERVER_CODE", it)
        }

        strValue = exceptionEventModel.correlationId
        strValue?.let {
            bundle.putString("CORRELATION_ID", it)
        }

        strValue = exceptionEventModel.httpErrorCode
        strValue?.let {
            bundle.putString("HTTP_ERROR_CODE", it)
        }

        strValue = exceptionEventModel.serverMessage
        // The server message gets the same normalize-then-truncate treatment and is skipped on a
        // null result.
        strValue?.let { stringValue ->
            val msg = firstCharacters(normalizeWhitespace(stringValue))
            msg?.let {
                bundle.putString("SERVER_MESSAGE", it)
            }
        }

        strValue = exceptionEventModel.exceptionRequest
        strValue?.let {
            bundle.putString("EXCEPTION_REQUEST", it)
        }

        strValue = exceptionEventModel.exoError
        strValue?.let {
            bundle.putString("EXO_ERROR", it)
        }

        strValue = exceptionEventModel.dorsafenErrorCode
        strValue?.let {
            bundle.putString("DORSAFEN_ERROR_CODE", it)
        }

        strValue = exceptionEventModel.edgeServer
        strValue?.let {
            bundle.putString("EDGE_SERVER", it)
        }

        strValue = exceptionEventModel.technicalException
        // The technical exception text is also normalized and shortened, like the two message
        // fields above.
        strValue?.let { stringValue ->
            val msg = firstCharacters(normalizeWhitespace(stringValue))
            msg?.let {
                bundle.putString("TECHNICAL_EXCEPTION", it)
            }
        }

        strValue = exceptionEventModel.profileId
        // This reads the profile id back from the model after addProfileId has run at the top of
        // the method.
        strValue?.let {
            bundle.putString("PROFILE_ID", it)
        }

        strValue = exceptionEventModel.nodeId
        strValue?.let {
            bundle.putString("NODE_ID", it)
        }

        // All collected keys are sent as one bundle under the event name exception_event.
        logBundleEvent(bundle, "exception_event")
    }

    /**
     * Same as the three-argument variant, but it records the given action name, which may be null.
     * Its final constructor argument also differs from that variant's.
     */
    fun logContextTransitionEvent(
        previousContext: AnalyticsContexts,
        currentContext: AnalyticsContexts,
        userActionType: UserActionType,
        actionNamed: ActionNamed?
    ) {
        val eventModel = ContextTransitionEventModel(
            currentContext,
            previousContext,
            userActionType,
            actionNamed,
            0
        )
        addProfileId(eventModel) // this will fill the profile id if possible
        super.logContextTransitionEvent(eventModel)
    }
}
