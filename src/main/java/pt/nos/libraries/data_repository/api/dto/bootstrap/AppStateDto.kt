package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * Numbers and flags default to 0 and false; appStoreId has no default.
 */
data class AppStateDto (
    @b_2("app.build.version")val appBuildVersion: Int = 0,
    @b_2("app.store.id")val appStoreId: String?,
    @b_2("app.update.required")val appUpdateRequired: Boolean = false,
    @b_2("app.update.notification.recurrence")val appUpdateNotificationRecurrence: Int = 0,
)
