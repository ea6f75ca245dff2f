package app.resources5;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.o_2;

import flow.ContextStateFactory;
import flow.FlowWrapper;

public final class InsetsViewModel extends ViewModel {
    public final o_2 insetHeight = ContextStateFactory.createState((float) 0.0);

    /**
     * Field order matters: insetHeight must be assigned before this wrapper is built from it.
     */
    public final FlowWrapper insetHeightState = new FlowWrapper(this.insetHeight);
}
