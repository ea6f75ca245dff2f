package callbacks

/** The profile list's "new profile" item callback, under the name the list adapter uses. */
typealias ProfileHolderCallback = profile.listeners.ProfileCreateListener
