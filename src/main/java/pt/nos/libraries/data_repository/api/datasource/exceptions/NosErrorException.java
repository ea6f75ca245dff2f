package pt.nos.libraries.data_repository.api.datasource.exceptions;

import com.google.gson.internal.g_2;

import pt.nos.libraries.data_repository.api.error.NosError;

/**
 * Exception that carries a NosError.
 */
public final class NosErrorException extends Exception {
    private final NosError nosError;

    public NosErrorException(NosError nosError) {
        // Message and cause stay unset; the details travel only in nosError, read through
        // getNosError().
        super();
        g_2.k(nosError, "nosError");
        this.nosError = nosError;
    }

    public final NosError getNosError() {
        return nosError;
    }
}
