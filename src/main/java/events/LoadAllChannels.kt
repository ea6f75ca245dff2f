package events

/** The live programme of every channel is loaded into the player view model's channel items. */
object LoadAllChannels
