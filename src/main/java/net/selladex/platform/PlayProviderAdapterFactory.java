/*
 * Recognises sockets whose class name contains a given package prefix. It wraps each one by
 * finding its OpenSSLSocketImpl ancestor class.
 */
package net.selladex.platform;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class PlayProviderAdapterFactory implements SocketAdapterFactory {
    public final String packagePrefix = "com.google.android.gms.org.conscrypt";


    public PlayProviderAdapterFactory() {
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        // The match is case-sensitive, since ignoreCase is false, and finds the text anywhere in
        // the fully qualified class name.
        return kotlin.text.StringsKt.contains(sslSocket.getClass().getName(), com.google.gson.internal.CommonHelpers.prefixed(".", this.packagePrefix), false);
    }


    @Override
    public SocketAdapter createAdapter(SSLSocket sslSocket) {
        Class clazz;
        Class socketClazz;
        // socketClazz keeps the starting class for the error message while clazz walks upward.
        clazz = socketClazz = sslSocket.getClass();

        // Walk up the hierarchy until the OpenSSL socket implementation is found.
        while (!kotlin.jvm.internal.Intrinsics.areEqual(clazz.getSimpleName(), "OpenSSLSocketImpl")) {
            clazz = clazz.getSuperclass();
            if (clazz == null) {
                // Reached once getSuperclass() returns null after Object, so a socket class with
                // no such ancestor ends here.
                throw new AssertionError(com.google.gson.internal.CommonHelpers.prefixed(socketClazz, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }

        return new AndroidSocketAdapter(clazz);
    }

}
