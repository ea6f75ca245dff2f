package payload

/** A catalog answer: either one node item (with its children) or a list of node items. */
sealed class ItemPayload<out T>
