/*
 * Holds one serializable watch-together data message whose fields are mostly mutable, plus a
 * no-argument constructor that fills in sync defaults.
 */
package pt.nos.libraries.data_repository.localsource.entities

import java.io.Serializable

import pt.nos.libraries.data_repository.enums.WtMessageType
import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType

data class LiveKitDataMessage (
    var v: Long?,
    var deviceSubType: String?,
    var messageType: String?,
    var isLinear: Boolean?,
    var time: Long?,
    var pos: Long?,
    var posUnixTime: Long?,
    var bufferEst: Long?,
    var play: Boolean?,
    var sid: String?,
    var msg: String?,
    val actionType: WatchTogetherActionType?,
    val showToast: Boolean
) : Serializable {
    /**
     * Builds a SYNC message with time and posUnixTime from two separate clock reads, so they can
     * differ by a millisecond. Position and buffer estimate are zero, play is true, there is no
     * action type, and no toast is shown.
     */
    constructor(): this(
        1,
        "and",
        WtMessageType.SYNC.value,
        true,
        System.currentTimeMillis(),
        0,
        System.currentTimeMillis(),
        0,
        true,
        "",
        "",
        null,
        false
    )
}
