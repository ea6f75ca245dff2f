/*
 * Wraps a NosError in a checked exception so it can be thrown and later recovered with
 * getNosError.
 */
package pt.nos.libraries.data_repository.api.datasource.exceptions;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.api.error.NosError;

/**
 * Exception that carries a NosError.
 */
public final class NosErrorException extends Exception {
    private final NosError nosError;

    public NosErrorException(NosError nosError) {
        // No message is passed, so getMessage() returns null and the error detail lives only in
        // nosError.
        super();
        Intrinsics.checkNotNullParameter(nosError, "nosError");
        this.nosError = nosError;
    }

    public final NosError getNosError() {
        return nosError;
    }
}
