/*
 * Callback contract that lets a channel list report a click; the callback carries no channel data.
 */
package pt.nos.channels.listener

interface ChannelListListener {

    fun onChannelClicked()

}
