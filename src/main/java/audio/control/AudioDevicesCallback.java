package audio.control;

import audiodevices.AudioDeviceEntry;

import functional.types.BinaryFunction;

import java.util.List;

import results.ImageState;

/**
 * Callback for changes of the audio device list; it ignores the update.
 */
public final class AudioDevicesCallback implements BinaryFunction {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        AudioDeviceEntry device = (AudioDeviceEntry) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "audioDevices");
        // Returns the same ImageState.INSTANCE whatever devices or selection are passed in.
        return ImageState.INSTANCE;
    }
}
