package app.player.clicks

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import app.player.events.OpenUrlCommand
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.player.elements.PlayerErrorScreen
import pt.nos.player.ui.PlayerViewModel

/**
 * Custom [View.OnClickListener] for the [PlayerErrorScreen] retry [Button]
 *
 * @param errorScreen screen containing the retry [Button]
 * @param playerViewModel [PlayerViewModel] instance of the Application
 * @param url Url attempt to retry playback
 */
class ErrorRetryClickListener(val errorScreen: PlayerErrorScreen, val playerViewModel: PlayerViewModel, val url: String?) : View.OnClickListener {

    /**
     * Checks for network availability and retrys the playback
     */
    override fun onClick(v: View?) {
        val connectivityManager = errorScreen.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without network the click does nothing and the error screen stays as it is.
        if (connectivityManager.isOnline()) {
            // The player is released even when url is null. In that case no OpenUrlCommand is
            // posted.
            playerViewModel.releasePlayer()
            url?.let {
                playerViewModel.errorState.value = OpenUrlCommand(it)
            }
        }
    }
}
