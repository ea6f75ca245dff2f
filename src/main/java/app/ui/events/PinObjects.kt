package app.ui.events

/** The entered PIN was accepted. */
object PinCorrectState : PinState2()

/** Loads the profile image on the PIN screen. */
object LoadImageEvent : PinUiEvent()

/** The PIN was checked with the PIN setting enabled; the screen submits it. */
object PinStateSettingsEnabled : PinState()
