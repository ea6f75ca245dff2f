package uistate

/** Where a screen goes next. */
abstract class UiNavigationEvent

/** Back to the caller with the user signed in: the screen opens profile creation. */
object ReturnEvent : UiNavigationEvent()

/** On to profile selection. */
object GoToProfileEvent : UiNavigationEvent()

/** The user signed out: back to the landing screen. */
object LogoutEvent : UiNavigationEvent()

/** The last event was handled; observers ignore it. */
object ConsumedEvent : UiNavigationEvent()
