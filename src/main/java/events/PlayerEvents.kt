package events

// Player events the view model posts on its LiveData (no payload beyond what each carries).

object InitialPositionSet

class PlayerFirstReadyEvent : app.player.events.PlayerScreenEvent

object PlayerPlayingCommand

class PlayerPositionChanged(val position: Long) : app.player.events.PlayerEvent()

object SeekPerformed
