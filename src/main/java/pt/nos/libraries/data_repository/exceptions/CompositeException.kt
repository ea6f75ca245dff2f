package pt.nos.libraries.data_repository.exceptions

/** Several failures reported as one: the first is the cause, the others are suppressed. */
class CompositeException(val exceptions: List<Throwable>) :
    Exception("${exceptions.size} errors: " + exceptions.joinToString { it.toString() }, exceptions.firstOrNull()) {
    init {
        exceptions.drop(1).forEach { addSuppressed(it) }
    }
}
