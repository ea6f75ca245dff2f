package app.core;

import coroutine.Continuation;

/**
 * One network kind; each implementation decides how isOnline answers.
 */
public interface NetworkState {
    Object isOnline(Continuation continuation);
}
