/*
 * Single-method online check in continuation-passing form, implemented by the four state classes.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface NetworkState {
    Object isOnline(Continuation continuation);
}
