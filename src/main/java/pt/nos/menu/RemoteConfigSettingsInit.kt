/*
 * Sets the Firebase Remote Config minimum fetch interval on a settings builder.
 */
package pt.nos.menu

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
     * Get Firebase Update every 12 H.
     */
    internal val RemoteConfigSettingsInit = object : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
        override fun invoke(it: FirebaseRemoteConfigSettings.Builder) {
                // 3600 seconds times 12 gives 43200 seconds.
                it.setMinimumFetchIntervalInSeconds(3600L * 12)
        }
    }
