/*
 * Posts a player event model to eventsLiveData for its observers.
 */
package pt.nos.player.ui


internal fun PlayerViewModel.emitEventModel(event: PlayerEventModel) {
    eventsLiveData.postValue(event)
}
