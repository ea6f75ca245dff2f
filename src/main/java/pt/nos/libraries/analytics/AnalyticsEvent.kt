/*
 * Defines the closed set of analytics events, where each data-class variant wraps exactly one
 * payload model from the eventmodels package and each object variant carries no data. Because the
 * hierarchy is sealed, a when expression over AnalyticsEvent can be exhaustive without an else
 * branch, and adding a variant makes every such when fail to compile until it handles the new
 * case.
 */
package pt.nos.libraries.analytics

import pt.nos.libraries.analytics.eventmodels.CatalogSelectionEventModel
import pt.nos.libraries.analytics.eventmodels.ChannelSelectionEventModel
import pt.nos.libraries.analytics.eventmodels.ChannelsActionEventModel
import pt.nos.libraries.analytics.eventmodels.CreateProfileEventModel
import pt.nos.libraries.analytics.eventmodels.ExceptionEventModel
import pt.nos.libraries.analytics.eventmodels.PrinoZoActionEventModel
import pt.nos.libraries.analytics.eventmodels.InfoActionEventModel
import pt.nos.libraries.analytics.eventmodels.InfoNavigationEventModel
import pt.nos.libraries.analytics.eventmodels.InfoSelectionEventModel
import pt.nos.libraries.analytics.eventmodels.LinkOpenEventModel
import pt.nos.libraries.analytics.eventmodels.PlayerActionEventModel
import pt.nos.libraries.analytics.eventmodels.ProfileActionEventModel
import pt.nos.libraries.analytics.eventmodels.ScheduleActionEventModel
import pt.nos.libraries.analytics.eventmodels.SearchActionEventModel
import pt.nos.libraries.analytics.eventmodels.SettingsActionEventModel

/**
 * Data-class variants derive equals, hashCode and copy from their single payload property, so two
 * events wrapping equal models compare equal and hash alike.
 */
sealed class AnalyticsEvent {
    // region Context Transition Event
    object ContextTransition : AnalyticsEvent()
    // endregion

    // region Catalog Events
    data class CatalogSelectionEvent(val catalogSelectionEventModel: CatalogSelectionEventModel) : AnalyticsEvent()
    // endregion

    // region Info Events
    data class InfoSelectionEvent(val infoSelectionEventModel: InfoSelectionEventModel) : AnalyticsEvent()
    data class InfoActionEvent(val infoActionEventModel: InfoActionEventModel) : AnalyticsEvent()
    /**
     * A separate variant from InfoActionEvent with its own model type, so a when branch on one
     * never matches the other.
     */
    data class InfoNavigationEvent(val infoNavigationEventModel: InfoNavigationEventModel) : AnalyticsEvent()
    // endregion

    // region Player Events
    data class PlayerActionEvent(val playerActionEventModel: PlayerActionEventModel) : AnalyticsEvent()
    // endregion

    // region Impulse Buy Events
    data class PrinoZoActionEvent(val prinoZoActionEventModel: PrinoZoActionEventModel) : AnalyticsEvent()
    // endregion

    // region Error Events
    data class ExceptionEvent(val exceptionEventModel: ExceptionEventModel) : AnalyticsEvent()
    // endregion

    // region Channel Events
    data class ChannelSelectionEvent(val channelSelectionEventModel: ChannelSelectionEventModel) : AnalyticsEvent()
    /**
     * ChannelsActionEvent and ChannelSelectionEvent are distinct types despite the similar names,
     * and each must be matched separately.
     */
    data class ChannelsActionEvent(val channelsActionEventModel: ChannelsActionEventModel) : AnalyticsEvent()
    // endregion

    // region Schedule Events
    data class ScheduleActionEvent(val scheduleActionEventModel: ScheduleActionEventModel) : AnalyticsEvent()
    // endregion

    // region Search Events
    data class SearchActionEvent(val searchActionEventModel: SearchActionEventModel) : AnalyticsEvent()
    // endregion

    // region Profile Events
    data class ProfileActionEvent(val profileActionEventModel: ProfileActionEventModel) : AnalyticsEvent()
    /**
     * Kept apart from ProfileActionEvent, so code that matches only ProfileActionEvent does not
     * see profile creation.
     */
    data class CreateProfileEvent(val createProfileEventModel: CreateProfileEventModel) : AnalyticsEvent()
    // endregion

    // region Settings Events
    data class SettingsActionEvent(val settingsActionEventModel: SettingsActionEventModel) : AnalyticsEvent()
    // endregion

    // region Open URL Events
    data class LinkOpenEvent(val linkOpenEventModel: LinkOpenEventModel) : AnalyticsEvent()
    // endregion

    // region App Events
    object AccessTokenAndIdTokenExpired : AnalyticsEvent()
    /**
     * Object variants are single shared instances, so `is None` and `== None` both match this
     * case, and it needs no payload to construct.
     */
    object None : AnalyticsEvent()
    // endregion
}
