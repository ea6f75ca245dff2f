/*
 * A NetworkState singleton whose online check always reports false.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

public final class OfflineState implements NetworkState {
    public static final OfflineState INSTANCE = new OfflineState();

    @Nullable
    @Override
    public Object isOnline(@NonNull Continuation continuation) {
        // Returns a boxed false at once and never suspends; equals is not overridden, so equality
        // is identity.
        return false;
    }
}
