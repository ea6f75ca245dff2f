package payload

/** One node item. */
data class SingleItemPayload<out T>(val value: T) : ItemPayload<T>() {
    val item: T get() = value
}
