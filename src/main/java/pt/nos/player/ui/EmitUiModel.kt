/*
 * Posts the event to errorState through LiveData's postValue.
 */
package pt.nos.player.ui

import app.player.events.PlayerEvent

fun PlayerViewModel.emitUiModel(event: PlayerEvent) = errorState.postValue(event)
