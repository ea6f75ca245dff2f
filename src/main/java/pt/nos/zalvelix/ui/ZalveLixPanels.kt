package pt.nos.zalvelix.ui

import app.actions.ActionNamed

/** The content detail panels the info analytics events name (ZalveLixViewModel.logInfoAction). */
enum class ZalveLixPanels(private val panelName: String) : ActionNamed {
    Default("default"),
    Episodes("episodes"),
    Offers("offers");

    override fun getActionName(): String = panelName
}
