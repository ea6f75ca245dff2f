/*
 * Builds a coroutine scope from the shared discarding exception handler, an empty context and a
 * fresh job element, after null-checking both inputs. The scope itself is not kept.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import coroutine.ContextElement;

import jobs.ExceptionHandler;
import jobs.JobElement;

import kotlin.coroutines.EmptyCoroutineContext;

import app.util.AppUtils;

public final class TypefaceLoader {
    /**
     * One handler instance is shared by every loader.
     */
    public static final ExceptionHandler exceptionHandler = new CoroutineErrorHandler();

    public TypefaceLoader(CodecInitializer codecInitializer) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.a;
        Intrinsics.checkNotNullParameter(codecInitializer, "asyncTypefaceCache");
        Intrinsics.checkNotNullParameter(emptyCoroutineContext, "injectedContext");
        AppUtils.createScope(kotlin.coroutines.a_2.a((ContextElement) exceptionHandler, emptyCoroutineContext).plus(new JobElement(null)));
    }
}
