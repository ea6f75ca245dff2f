/*
 * Forwards every slider value change to a TriFunction, passing the slider, the new value and the
 * fromUser flag. The type field selects a switch branch, but every branch makes the same call, so
 * type never changes the result.
 */
package app.player.clicks;

import com.google.android.material.slider.Slider;

import functional.types.TriFunction;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int type;
    public final TriFunction callback;

    public final void invokeChange(Slider slider, float value, boolean fromUser) {
        switch (this.type) {
            case 0:
                this.callback.invoke(slider, value, fromUser);
                return;
            default:
                this.callback.invoke(slider, value, fromUser);
                return;
        }
    }

    /**
     * Every type goes through invokeChange.
     */
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (this.type) {
            default:
                invokeChange(slider, value, fromUser);
                return;
        }
    }

    /**
     * Any int is accepted for type.
     */
    public SliderChangeListener(TriFunction triFunction, int type) {
        this.type = type;
        this.callback = triFunction;
    }
}
