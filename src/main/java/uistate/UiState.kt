package uistate

/** What a screen's view shows: loading, or an error with its actions. */
abstract class UiState

/** Work in progress: the screen shows its loading view. */
object LoadingState : UiState()

/**
 * An error with the actions the dictionary offers for it: retry (or, without retry, manage
 * devices) on the main button, and sign out.
 */
data class ErrorState(
    val title: String?,
    val message: String?,
    val retryButtonVisible: Boolean,
    val retryButtonText: String?,
    val isManageDevicesVisible: Boolean,
    val manageDevicesText: String?,
    val isLogoutVisible: Boolean,
) : UiState()
