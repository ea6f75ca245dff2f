package pt.nos.libraries.data_repository.localsource.entities.bootstrap

/**
 * Every setting is nullable, so callers must handle nulls; _id defaults to 0.
 */
data class BootstrapSmartBookmarks(
    val _id: Long = 0,
    val linear: Boolean?,
    val noLinear: Boolean?,
    val delayAfterFirstFrameMs: Int?
)
