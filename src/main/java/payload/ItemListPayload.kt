package payload

/** A list of node items. */
data class ItemListPayload<out T>(val value: List<T>) : ItemPayload<T>() {
    val items: List<T> get() = value
}
