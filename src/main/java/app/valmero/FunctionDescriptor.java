package app.valmero;

import functions.FunctionBase;

/**
 * Modifier flags of a function declaration.
 */
public interface FunctionDescriptor extends CallableSymbol, FunctionBase {
    /**
     * Each flag corresponds to the Kotlin modifier of the same name.
     */
    abstract boolean isExternal();

    abstract boolean isInfix();

    abstract boolean isInline();

    abstract boolean isOperator();

    abstract boolean isSuspend();
}
