/*
 * A coroutine context element, registered under the exception handler key, that discards every
 * exception it receives, so failures reaching it are dropped without logging.
 */
package app.media;

import coroutine.ContextElement;
import coroutine.ExecutionContext;

import jobs.ExceptionHandler;

import keys.ContextKeys;

public final class CoroutineErrorHandler extends ContextElement implements ExceptionHandler {
    public CoroutineErrorHandler() {
        super(ContextKeys.EXCEPTION_HANDLER);
    }

    // Exceptions are ignored
    @Override
    public final void handleException(ExecutionContext context, Throwable error) {
    }
}
