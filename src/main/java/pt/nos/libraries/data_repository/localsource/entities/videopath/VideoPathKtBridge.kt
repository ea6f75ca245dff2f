@file:JvmName("VideoPathKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.videopath

import pt.nos.libraries.data_repository.enums.SessionType
import pt.nos.libraries.data_repository.enums.StreamingFormat

// Extension form of the static helpers in VideoPathKt.java, the way the Kotlin callers use them.

fun VideoPath.addRemainingParameters(p1: String?, p2: StreamingFormat?, p3: SessionType?) = VideoPathKt.addRemainingParameters(this, p1, p2, p3)
fun addRemainingParameters(p0: VideoPath?, p1: String?, p2: StreamingFormat?, p3: SessionType?) = VideoPathKt.addRemainingParameters(p0, p1, p2, p3)
fun VideoPath.spriteImageBaseUrl() = VideoPathKt.spriteImageBaseUrl(this)
fun spriteImageBaseUrl(p0: VideoPath?) = VideoPathKt.spriteImageBaseUrl(p0)
