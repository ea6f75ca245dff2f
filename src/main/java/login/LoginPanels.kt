package login

import app.actions.ActionNamed

/** The sign-in panels the login analytics events name. */
enum class LoginPanels(private val panelName: String) : ActionNamed {
    LOGIN("login"),
    PASSWORDLESS("passwordless"),
    SMS_CONFIRMATION("sms_confirmation");

    override fun getActionName(): String = panelName
}
