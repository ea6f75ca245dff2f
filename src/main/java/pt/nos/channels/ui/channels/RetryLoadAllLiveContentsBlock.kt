/*
 * Retry path that just reruns getAllChannelsLiveContent, adding no state of its own.
 */
package pt.nos.channels.ui.channels

internal suspend inline fun ChannelsViewModel.retryLoadAllLiveContents() {
    getAllChannelsLiveContent()
}
