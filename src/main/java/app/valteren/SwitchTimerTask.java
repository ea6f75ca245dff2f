/*
 * Runs as a TimerTask. Kind 0 sends the next CDN switch detection request and then shuts down the
 * detector's timer; any other kind clears a SettingsViewModel's timerPending flag.
 */
package app.valteren;

import java.util.Timer;
import java.util.TimerTask;

import profile.ProfileNavigationEvent;
import settings.SettingsViewModel;

/**
 * Delayed task. Kind 0 sends a new CDN switch detection request and stops the detector's timer;
 * other kinds clear the owner's pending flag.
 */
public final class SwitchTimerTask extends TimerTask {
    public final int kind;
    public final Object owner;

    @Override
    public void run() {
        int currentKind = this.kind;
        Object obj = this.owner;
        switch (currentKind) {
            case 0:
                ProfileNavigationEvent detector = (ProfileNavigationEvent) obj;
                // The request is sent before the timer is cancelled, so a fixed-rate schedule runs
                // this only once. When a detection config is present, the success or failure
                // listener then creates a new timer for the next round.
                detector.sendDetectionRequest();
                // The timer field is read again for each step and checked for null each time.
                Timer timer = (Timer) detector.timer;
                if (timer != null) {
                    timer.cancel();
                }
                Timer timer2 = (Timer) detector.timer;
                if (timer2 != null) {
                    timer2.purge();
                    return;
                }
                return;
            default:
                ((SettingsViewModel) obj).timerPending = false;
                return;
        }
    }

    public SwitchTimerTask(Object outerInstance, int kind) {
        this.kind = kind;
        this.owner = outerInstance;
    }
}
