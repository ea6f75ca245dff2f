/*
 * Holds one float that starts at 0; other code writes it through insetHeight, and observers read
 * the same value through the read-only insetHeightState.
 */
package app.resources5;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class InsetsViewModel extends ViewModel {
    public final MutableStateFlow<Float> insetHeight = StateFlowKt.MutableStateFlow((float) 0.0);

    public final StateFlow<Float> insetHeightState = FlowKt.asStateFlow(this.insetHeight);
}
