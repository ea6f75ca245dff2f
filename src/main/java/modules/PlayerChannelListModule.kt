package modules

/**
 * The player channel list's module; it provides nothing of its own (the list builds its
 * repositories in onAttach). Written from its caller: the class was missing.
 */
class PlayerChannelListModule
