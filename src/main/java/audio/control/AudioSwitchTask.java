/*
 * Runnable that, depending on kind, either tears down or builds the audio switch held in the
 * handler's field c. Stopping moves the switch's state back from ACTIVATED through STARTED to
 * STOPPED, restoring saved audio settings and stopping the device scanner on the way, and then
 * clears the handler's reference. Starting picks a switch type by API level and builds it from
 * handler.a, a shared focus listener and a device list. It stores the switch in the handler,
 * attaches the device callback, starts scanning if the switch is stopped, and finally calls its c
 * method.
 */
package audio.control;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import audiodevices.AudioDeviceController;
import audiodevices.ModernAudioSwitch;

import kotlin.jvm.internal.Intrinsics;
import com.twilio.audioswitch.AbstractAudioSwitch$State;

import compat.AudioFocusHelper;

import java.util.List;

import scan.DeviceScanner;

/** Stops the handler's audio switch (kind 0), or creates and starts a new one (any other kind). */
public final class AudioSwitchTask implements Runnable {

    /**
     * 0 selects the stop path; every other value selects the start path.
     */
    public final int kind;

    public final io.livekit.android.audio.a_2 handler;

    public AudioSwitchTask(io.livekit.android.audio.a_2 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                io.livekit.android.audio.a_2 stopHandler = this.handler;
                Intrinsics.checkNotNullParameter(stopHandler, "this$0");
                // A null switch skips straight to clearing the handler's reference.
                com.twilio.audioswitch.a_2 currentSwitch = stopHandler.c;
                if (currentSwitch != null) {
                    AbstractAudioSwitch$State state = currentSwitch.b;
                    DeviceScanner scanner = currentSwitch.c;
                    switch (state) {
                        // An activated switch is first deactivated here, then gets the same
                        // scanner stop and reset as the STARTED case.
                        case ACTIVATED:
                            switch (currentSwitch.b) {
                                case ACTIVATED:
                                    currentSwitch.e();
                                    // Restore the audio settings saved on activation
                                    AudioDeviceController controller = currentSwitch.h;
                                    int savedMode = controller.savedAudioMode;
                                    AudioManager audioManager = controller.audioManager;
                                    audioManager.setMode(savedMode);
                                    audioManager.setMicrophoneMute(controller.savedMicrophoneMute);
                                    controller.restoreOutput(controller.savedOutputState);
                                    // From API 26 focus is given up through the stored request,
                                    // skipped when that request is null; lower levels abandon it
                                    // by listener instead.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        AudioFocusRequest focusRequest = controller.audioFocusRequest;
                                        if (focusRequest != null) {
                                            AudioFocusHelper.abandon(audioManager, focusRequest);
                                        }
                                    } else {
                                        audioManager.abandonAudioFocus(controller.audioFocusListener);
                                    }
                                    // Deactivation leaves the switch in STARTED, and the lines
                                    // after the inner switch then move it on to STOPPED.
                                    currentSwitch.b = AbstractAudioSwitch$State.STARTED;
                                    break;
                                default:
                                    break;
                            }
                            scanner.stop();
                            // Clearing field a detaches the device listener assigned on start, so
                            // a stopped switch holds no callback.
                            currentSwitch.a = null;
                            currentSwitch.b = AbstractAudioSwitch$State.STOPPED;
                            break;
                        case STARTED:
                            scanner.stop();
                            currentSwitch.a = null;
                            currentSwitch.b = AbstractAudioSwitch$State.STOPPED;
                            break;
                        case STOPPED:
                            // Stopping an already stopped switch only logs and leaves the state
                            // unchanged.
                            currentSwitch.g.a("AudioSwitch", "Redundant stop() invocation while already in the stopped state");
                            break;
                        default:
                            break;
                    }
                }
                // Runs on every stop path, including the redundant one, so the handler keeps no
                // switch afterwards.
                stopHandler.c = null;
                return;
            default:
                io.livekit.android.audio.a_2 startHandler = this.handler;
                Intrinsics.checkNotNullParameter(startHandler, "this$0");
                com.twilio.audioswitch.a_2 newSwitch;
                // API 23 and up use ModernAudioSwitch and lower levels the b_2 switch; both
                // receive the same focus listener and device list.
                if (Build.VERSION.SDK_INT >= 23) {
                    io.livekit.android.audio.a_2.Companion_2.getClass();
                    AudioManager.OnAudioFocusChangeListener focusListener = (AudioManager.OnAudioFocusChangeListener) io.livekit.android.audio.a_2.e.getValue();
                    List devices = startHandler.b;
                    // A null device list on the handler falls back to the list held by g.
                    if (devices == null) {
                        devices = (List) io.livekit.android.audio.a_2.g.getValue();
                    }
                    newSwitch = new ModernAudioSwitch(startHandler.a, focusListener, devices);
                } else {
                    io.livekit.android.audio.a_2.Companion_2.getClass();
                    AudioManager.OnAudioFocusChangeListener focusListener = (AudioManager.OnAudioFocusChangeListener) io.livekit.android.audio.a_2.e.getValue();
                    List devices = startHandler.b;
                    if (devices == null) {
                        devices = (List) io.livekit.android.audio.a_2.g.getValue();
                    }
                    newSwitch = new com.twilio.audioswitch.b_2(startHandler.a, focusListener, devices);
                }
                // Stored before starting, so a later kind-0 task finds this switch to stop.
                startHandler.c = newSwitch;
                io.livekit.android.audio.a_2.Companion_2.getClass();
                AudioDevicesCallback audioDevicesCallback = (AudioDevicesCallback) io.livekit.android.audio.a_2.f.getValue();
                Intrinsics.checkNotNullParameter(audioDevicesCallback, "listener");
                newSwitch.a = audioDevicesCallback;
                // Only a STOPPED switch starts scanning, with the switch itself passed to the
                // scanner, and moves to STARTED; any other state only logs.
                switch (newSwitch.b) {
                    case STOPPED:
                        newSwitch.c.start(newSwitch);
                        newSwitch.b = AbstractAudioSwitch$State.STARTED;
                        break;
                    default:
                        newSwitch.g.a("AudioSwitch", "Redundant start() invocation while already in the started or activated state");
                        break;
                }
                newSwitch.c();
                return;
        }
    }
}
