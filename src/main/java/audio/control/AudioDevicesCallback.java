package audio.control;

import com.twilio.audioswitch.AudioDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Callback for changes of the audio device list; it ignores the update.
 */
public final class AudioDevicesCallback implements Function2 {

    @Override
    public final Object invoke(Object audioDevices, Object selectedAudioDevice) {
        List list = (List) audioDevices;
        AudioDevice device = (AudioDevice) selectedAudioDevice;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "audioDevices");
        // Returns the same Unit.INSTANCE whatever devices or selection are passed in.
        return Unit.INSTANCE;
    }
}
