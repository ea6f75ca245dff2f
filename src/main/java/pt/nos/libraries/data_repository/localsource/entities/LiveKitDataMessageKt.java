/*
 * Turns a LiveKitDataMessage into a single-line debug string. It lists the version, device
 * subtype, message type, playback position and timing, play state, sid, message text, action type
 * and toast flag, each preceded by a label and separated by dashes.
 */
package pt.nos.libraries.data_repository.localsource.entities;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType;

public final class LiveKitDataMessageKt {

    public static final String toStringCustom(LiveKitDataMessage liveKitDataMessage) {
        Intrinsics.checkNotNullParameter(liveKitDataMessage, "<this>");
        // Every field is read into a local before anything is appended. This keeps each value in
        // one place while the append order below is set.
        Long v = liveKitDataMessage.getV();
        String deviceSubType = liveKitDataMessage.getDeviceSubType();
        String messageType = liveKitDataMessage.getMessageType();
        String messageType2 = liveKitDataMessage.getMessageType();
        Boolean isLinear = liveKitDataMessage.isLinear();
        Long time = liveKitDataMessage.getTime();
        Long pos = liveKitDataMessage.getPos();
        Long posUnixTime = liveKitDataMessage.getPosUnixTime();
        Long bufferEst = liveKitDataMessage.getBufferEst();
        Boolean play = liveKitDataMessage.getPlay();
        String sid = liveKitDataMessage.getSid();
        String msg = liveKitDataMessage.getMsg();
        WatchTogetherActionType actionType = liveKitDataMessage.getActionType();
        boolean showToast = liveKitDataMessage.getShowToast();
        StringBuilder sb = new StringBuilder();
        sb.append("v: ");
        // The boxed Long and Boolean fields can be null. StringBuilder.append writes them as the
        // text null rather than throwing.
        sb.append(v);
        sb.append("   ---   deviceSubType: ");
        sb.append(deviceSubType);
        sb.append("   ---   \"messageType: ");
        // Labels and values passed to the helper must stay in the same order as the direct appends
        // around them. The last label passed here must be the one for the isLinear value appended
        // right after.
        DataClassHelpers.appendFields(
                sb,
                messageType,
                "   ---     \"messageType: ",
                messageType2,
                "   ---   isLinear: ");
        sb.append(isLinear);
        sb.append("   ---   time: ");
        sb.append(time);
        sb.append("   ---   pos: ");
        sb.append(pos);
        sb.append("   ---   posUnixTime: ");
        sb.append(posUnixTime);
        sb.append("   ---  bufferEst: ");
        sb.append(bufferEst);
        sb.append("   ---  play: ");
        sb.append(play);
        sb.append("   ---  sid: ");
        DataClassHelpers.appendFields(
                sb,
                sid,
                "   ---  msg: ",
                msg,
                "   ---  actionType: ");
        sb.append(actionType);
        sb.append("   ---  showToast: ");
        // showToast is a primitive boolean, so it always prints true or false, never null.
        sb.append(showToast);
        // The output ends with a fixed ** marker after the last field.
        sb.append("**");
        return sb.toString();
    }
}
