package event

/** The change handed to `app.core.OnBoardingPreferencesStore.updateOnBoardingPreferences` (no members are read). */
interface ChannelsUriEvent
