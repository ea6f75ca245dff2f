/*
 * Carries one data message as JSON that Gson reads or writes, giving playback state (position, its
 * Unix time, buffer estimate, play flag) plus a message text and an action type.
 */
package pt.nos.libraries.data_repository.api.dto

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType

data class LiveKitDataMessageDto(
  @SerializedName("v") var v: Long?,
  @SerializedName("deviceSubType") var deviceSubType: String?,
  @SerializedName("messageType") var messageType: String?,
  @SerializedName("isLinear") var isLinear: Boolean?,
  @SerializedName("time") var time: Long?,
  @SerializedName("pos") var pos: Long?,
  @SerializedName("posUnixTime") var posUnixTime: Long?,
  @SerializedName("bufferEst") var bufferEst: Long?,
  @SerializedName("play") var play: Boolean?,
  @SerializedName("msg") var msg: String,
  @SerializedName("sid") var sid: String?,
  @SerializedName("actionType") var actionType: WatchTogetherActionType?,
  val actionTypeAndTextAction: WatchTogetherActionType?,
  val showToast: Boolean = false,
)
