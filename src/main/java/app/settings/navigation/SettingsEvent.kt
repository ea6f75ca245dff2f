package app.settings.navigation

/** Base of the settings screen's data events (profiles received, household devices received). */
abstract class SettingsEvent

/** Base of the settings screen's navigation events (browser links, terms, license, box name, ...). */
abstract class ZalveLixEvent
