/*
 * Logs the user out and navigates back only when logout reports success.
 */
package pt.nos.menu

import app.navigation2.NavigateBackEvent

suspend fun logoutUser(model: MenuViewModel) {
    if (model.userLogoutUseCase.logoutUserWithResult()) {
        model.emitNavigationEvent(NavigateBackEvent.INSTANCE)
    }
}
