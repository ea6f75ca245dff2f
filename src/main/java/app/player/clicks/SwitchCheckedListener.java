/*
 * Passes each checked-state change of a CompoundButton to an ErrorConsumer as a boxed Boolean.
 * Which button changed is not passed on.
 */
package app.player.clicks;

import android.widget.CompoundButton;

import functional.types.ErrorConsumer;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ErrorConsumer listener;

    public SwitchCheckedListener(ErrorConsumer onSwitch) {
        this.listener = onSwitch;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.listener.invoke(Boolean.valueOf(isChecked));
    }
}
