/*
 * Unchecked exception that carries an integer error code alongside its message; DasImpl throws it
 * with codes 100, 101 and 500 to 507, which callers read through getErrorCode.
 */
package com.dorsafen.das.sdk;

import androidx.annotation.Keep;

@Keep
public class DasClientException extends RuntimeException{

    private final int errorCode;

    public DasClientException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public DasClientException(int errorCode, String message, Throwable cause)
    {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
