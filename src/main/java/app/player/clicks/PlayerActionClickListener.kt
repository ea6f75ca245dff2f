package app.player.clicks

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import app.player.events.PlayerCommandStart
import pt.nos.libraries.commons_utils.isOnline
import app.resources4.isTabletDevice
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.player.elements.PlayerErrorScreen
import pt.nos.player.ui.PlayerViewModel

/**
 * Custom [View.OnClickListener] for various view of the player related to actions
 *
 * @param playerViewModel [PlayerViewModel] instance of the present application
 * @param action [Action] bound to this view
 * @param specificType defines the [View.OnClickListener] implementation to pick from various multiple types
 */
class PlayerActionClickListener : View.OnClickListener {

    /**
     * specificType 0, 1 and 2 expect action to be an Action, and any other value expects a
     * PlayerErrorScreen. A type that doesn't match the constructor used makes the cast in onClick
     * throw ClassCastException.
     */
    val specificType: Int
    val action: Any?
    val playerViewModel: PlayerViewModel

    /**
     * Constructor for generic case of this class with Action binding
     *
     * @param playerViewModel [PlayerViewModel] instance of the present application
     * @param action [Action] bound to this view
     * @param specificType defines the [View.OnClickListener] implementation to pick from various multiple types
     */
    constructor(playerViewModel: PlayerViewModel,action: Action?, specificType : Int){
        this.specificType = specificType
        this.playerViewModel = playerViewModel
        this.action = action
    }

    /**
     * Secondary constructor for errors case of this class with [PlayerErrorScreen] instance binding
     *
     * @param errorScreen [PlayerErrorScreen] instance bound to this listener
     * @param playerViewModel [PlayerViewModel] instance of the present application
     */
    constructor(errorScreen: PlayerErrorScreen, playerViewModel: PlayerViewModel){
        // 3 is not one of the Action types, so it selects the error-screen branch in onClick.
        this.specificType = 3
        this.playerViewModel = playerViewModel
        this.action = errorScreen
    }

    /**
     * Calls the respective [View.OnClickListener] implementation
     */
    override fun onClick(v: View?) {
        // The three Action types currently behave the same.
        when(specificType){
            0 -> {
                playerViewModel.openAction(action as Action?)
            }
            1 -> {
                playerViewModel.openAction(action as Action?)
            }
            2 -> {
                playerViewModel.openAction(action as Action?)
            }
            else -> {
                val playerErrorView = action as PlayerErrorScreen
                // Case of Error Screen
                val connectivityManager = playerErrorView.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The screen is hidden and playback restarted only when network is available. The
                // old player is released before a new one is initialised and opens content.
                if (connectivityManager.isOnline()) {
                    playerErrorView.visibility = View.GONE
                    playerViewModel.releasePlayer()
                    playerViewModel.initializePlayer()
                    playerViewModel.openContentWithDefaults()
                    // PlayerCommandStart is posted only for linear content on tablets.
                    if (playerViewModel.isLinear) {
                        if (playerErrorView.context.isTabletDevice()) {
                            playerViewModel.eventsLiveData.value = PlayerCommandStart.INSTANCE
                        }
                    }
                }

            }

        }
    }
}
