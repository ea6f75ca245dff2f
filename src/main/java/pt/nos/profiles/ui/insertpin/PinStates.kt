package pt.nos.profiles.ui.insertpin

import app.ui.events.PinState

/** The entered PIN matched the profile's: the dialog submits it. */
object PinStateInitial : PinState()

/** Nothing to do (set after a submit, so a replayed value can't submit twice). */
object PinStateEmpty : PinState()
