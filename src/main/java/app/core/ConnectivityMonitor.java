/*
 * Declares a source of network state as a shared flow, plus a suspending online check.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;

public interface ConnectivityMonitor {
    /**
     * Raw SharedFlow; its element type isn't declared here.
     */
    SharedFlow getStateFlow();

    @Nullable
    Object checkOnline(@NonNull Continuation continuation);
}
