/*
 * Pairs a support test for an SSL socket with building that socket's adapter.
 */
package net.selladex.platform;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

public interface SocketAdapterFactory {
    boolean isSupported(SSLSocket sslSocket);

    SocketAdapter createAdapter(SSLSocket sslSocket);
}
