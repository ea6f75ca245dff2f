/*
 * Exposes five boolean modifier queries on a Kotlin callable that is also a Function.
 */
package app.valmero;

import kotlin.Function;
import kotlin.reflect.KCallable;

/**
 * Modifier flags of a function declaration.
 */
public interface FunctionDescriptor extends KCallable, Function {
    abstract boolean isExternal();

    abstract boolean isInfix();

    abstract boolean isInline();

    abstract boolean isOperator();

    abstract boolean isSuspend();
}
