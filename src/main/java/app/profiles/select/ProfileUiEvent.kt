package app.profiles.select

/** Base of the profile selection screen's events (a profile picked with or without PIN, add, edit, manage). */
abstract class ProfileUiEvent
