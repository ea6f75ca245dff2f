package builders

import pt.nos.iris.online.di.AppComponent
import pt.nos.player.ui.channellist.PlayerChannelListFragment

/**
 * Holds what the player channel list's component is built from. Written from its caller
 * (PlayerChannelListFragment.onAttach): the class was missing.
 */
class PlayerChannelListComponentBuilder {
    var appComponent: AppComponent? = null
    var fragment: PlayerChannelListFragment? = null
}
