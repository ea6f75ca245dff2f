package pt.nos.welcome.ui.mivemex

import app.actions.PlayerEvent

/** Analytics action: the user asks for the sign-in code. */
class CodeRequestEvent : PlayerEvent() {
    override fun getEventName(): String = "code_request"
}

/** Analytics action: the user reports that no SMS arrived. */
class NoSmsRequestEvent : PlayerEvent() {
    override fun getEventName(): String = "no_sms"
}
