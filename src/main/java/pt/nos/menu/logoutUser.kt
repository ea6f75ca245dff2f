package pt.nos.menu

import pt.nos.menu.utils.MenuNavigationEvent

suspend fun logoutUser(model: MenuViewModel) {
    // Navigation only happens when the use case reports a successful logout.
    if (model.userLogoutUseCase.logoutUserWithResult()) {
        model.emitNavigationEvent(MenuNavigationEvent.Logout)
    }
}
