package pt.nos.libraries.data_repository.datastore.migrations

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import pt.nos.libraries.data_repository.datastore.model.onboarding.OnBoardingPreference

data class OnBoardingV0Migration(private val context: Context) :
    DataMigration<OnBoardingPreference> {

    /**
     * The first-open time comes from this shared preferences file, not from one written by this
     * class.
     */
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(
        "com.google.android.gms.measurement.prefs",
        Context.MODE_PRIVATE
    )

    /**
     * Checks if the current version is lower than this migration.
     */
    override suspend fun shouldMigrate(currentData: OnBoardingPreference): Boolean {
        // The default version of -1 makes fresh data migrate once. Afterwards the stored version
        // is 0, and the migration no longer runs.
        return currentData.version < VERSION
    }

    /**
     * Does the actual migration behavior that needs to be implemented.
     *
     * @returns The updated [OnBoardingPreference] data for the local preference.
     */
    override suspend fun migrate(currentData: OnBoardingPreference): OnBoardingPreference {
        var byPass = false
        val currentTimeMillis = System.currentTimeMillis()
        val firstOpenTimeMillis = sharedPrefs.getLong("first_open_time", -1)

        // When no first-open time is recorded, the device counts as new and onboarding is not
        // bypassed.
        if (firstOpenTimeMillis == -1L) {
            byPass = false
        } else {
            val CONDITION_IN_MILLIS = 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
            // Bypass needs strictly more than 10 minutes (600000 ms) since first open. A first
            // open 700000 ms ago bypasses, and one exactly 600000 ms ago does not.
            if ((currentTimeMillis - firstOpenTimeMillis) > CONDITION_IN_MILLIS) {
                byPass = true
            }
        }

        // Items are not copied from currentData, so the migrated preference always starts with an
        // empty set.
        return OnBoardingPreference(version = VERSION, byPassForThisDevice = byPass)
    }

    /**
     * Actions to take after all data from this migration is migrated.
     */
    override suspend fun cleanUp() = Unit

    companion object {
        private const val VERSION = 0
    }
}
