package holders

/** One mutable value, kept across calls (ChannelsFragment keeps the player's layout params in it). */
class ValueHolder<T>(var value: T) {
    fun set(newValue: T) {
        value = newValue
    }
}
