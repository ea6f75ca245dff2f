/*
 * Describes the app's version and update state from the bootstrap payload, which Gson maps from
 * dotted keys.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

/**
 * Only the store id has no default; the two numbers default to 0 and the update flag defaults to
 * false.
 */
data class AppStateDto (
    @SerializedName("app.build.version")val appBuildVersion: Int = 0,
    @SerializedName("app.store.id")val appStoreId: String?,
    @SerializedName("app.update.required")val appUpdateRequired: Boolean = false,
    @SerializedName("app.update.notification.recurrence")val appUpdateNotificationRecurrence: Int = 0,
)
