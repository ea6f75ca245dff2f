package pt.nos.libraries.data_repository.localsource.entities.bootstrap

data class BootstrapVideoThumbnails(
    val _id: Long = 0,
    val linear: Boolean?,
    val noLinear: Boolean?,
    val delayAfterFirstFrameMs: Long?,
)
