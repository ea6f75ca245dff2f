package controllers

/**
 * The menu screen's controller. It is one class with player.controls.PlayerController: the app component hands out one
 * singleton for both (AppComponent.menuController() and playerController()), and MenuFragment sets itself as its
 * listener while its view lives and clears it in onDestroyView. The older pt.nos.iris.online.controller.MenuController
 * is another version's copy and stays out of the build.
 */
typealias MenuController = player.controls.PlayerController
