package app.profiles.select

/** What the profile selection screen's list check emits: loading, empty, or the profiles received. */
interface ChannelsUriEvent
