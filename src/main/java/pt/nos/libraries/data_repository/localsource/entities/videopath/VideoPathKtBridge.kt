@file:JvmName("VideoPathKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.videopath

import pt.nos.libraries.data_repository.enums.SessionType
import pt.nos.libraries.data_repository.enums.StreamingFormat

// Extension form of the static helpers in VideoPathKt.java, the way the Kotlin callers use them.

fun VideoPath.addRemainingParameters(assetId: String?, streamingFormat: StreamingFormat?, sessionType: SessionType?) = VideoPathKt.addRemainingParameters(this, assetId, streamingFormat, sessionType)
fun VideoPath.spriteImageBaseUrl() = VideoPathKt.spriteImageBaseUrl(this)
