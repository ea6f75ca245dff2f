package app.profiles

/** Base of the profile screens' UI events (loading, list, empty, error, profile received). */
abstract class ProfileUiEvent

/** Base of the profile screens' navigation events (back, home, add profile, load profile). */
abstract class ProfileNavigationEvent
