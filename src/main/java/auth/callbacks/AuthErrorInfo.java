/*
 * Gathers the fields of an AppAuth AuthorizationException and the URI the request was sent to into
 * one public holder, which the callbacks pass to listeners together with a mapped error type.
 */
package auth.callbacks;

import android.net.Uri;

import net.openid.appauth.AuthorizationException;

public final class AuthErrorInfo {

    public String errorCode;
    public String errorDescription;
    public String errorUri;
    public Uri requestUri;
    public String detail;
    public int statusCode;


    public AuthErrorInfo (AuthorizationException ae, Uri baseUri) {
        // With a null exception, every field keeps its default: null strings, a null URI and a
        // statusCode of 0.
        if (ae != null) {
            // The numeric code is stored twice, once as text and once as a number. For example,
            // code 2002 gives errorCode "2002" and statusCode 2002.
            errorCode = String.valueOf(ae.code);
            errorDescription = ae.errorDescription;
            errorUri = ae.errorUri != null ? ae.errorUri.toString() : null;
            ae.getMessage();
            requestUri = baseUri;
            detail = ae.toJsonString();
            statusCode = ae.code;
        }
    }
}
