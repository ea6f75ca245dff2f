/*
 * A WelcomeState that holds the AppDictionaryError to report; it equals another instance when the
 * two errors are equal.
 */
package app.welcome.flow;

import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError;

public final class ExceptionState extends WelcomeState {
    public final AppDictionaryError appDictionaryError;

    /**
     * Throws when appDictionaryError is null, so hashCode can call its hashCode directly.
     */
    public ExceptionState(AppDictionaryError appDictionaryError) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDictionaryError, "appDictionaryError");
        this.appDictionaryError = appDictionaryError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ExceptionState))
            return false;
        ExceptionState other = (ExceptionState) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.appDictionaryError, other.appDictionaryError))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.appDictionaryError.hashCode();
    }

    /**
     * The text begins with Exception( rather than the class name, so searches of logged output
     * must use that prefix.
     */
    @Override
    public final String toString() {
        return "Exception(appDictionaryError=" + this.appDictionaryError + ")";
    }
}
