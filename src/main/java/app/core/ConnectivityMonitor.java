package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import flow.StatusFlow;

/**
 * Exposes the state as a flow plus an on-demand online check.
 */
public interface ConnectivityMonitor {
    StatusFlow getStateFlow();

    @Nullable
    Object checkOnline(@NonNull Continuation continuation);
}
