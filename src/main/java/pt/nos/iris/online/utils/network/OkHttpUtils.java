/*
 * Builds an OkHttpClient. On Android versions before Lollipop it installs a Tls12SocketFactory
 * that wraps a TLSv1.2 SSLContext's socket factory, and it limits connections to a MODERN_TLS spec
 * that allows only TLS 1.2. On newer versions, or when the TLSv1.2 context cannot be obtained, the
 * default client is returned.
 */
package pt.nos.iris.online.utils.network;

import android.os.Build;

import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.TlsVersion;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

import javax.net.ssl.SSLContext;

public class OkHttpUtils {
	
	public static OkHttpClient getHttpTls12Client() {
		OkHttpClient okHttpClient = new OkHttpClient();
		// Pre-Lollipop devices need TLS 1.2 enabled explicitly
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			SSLContext sslContext = null;
			try {
				sslContext = SSLContext.getInstance("TLSv1.2");
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				return okHttpClient;
			}

			try {
				// Null arguments make the context use the platform's default key managers, trust
				// managers and random source.
				sslContext.init(null, null, null);
			} catch (KeyManagementException e) {
				e.printStackTrace();
			}

			okHttpClient.setSslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()));

			ConnectionSpec legacyTls = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
					.tlsVersions(TlsVersion.TLS_1_2)
					.build();

			okHttpClient.setConnectionSpecs(Collections.singletonList(legacyTls));
		}
		return okHttpClient;
	}
}
