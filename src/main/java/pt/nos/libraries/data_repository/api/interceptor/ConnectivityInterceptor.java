/*
 * OkHttp interceptor that checks connectivity before each request and fails the request with
 * NoConnectivityException when the device is reported offline. Otherwise it passes the request
 * unchanged down the chain.
 */
package pt.nos.libraries.data_repository.api.interceptor;

import android.net.ConnectivityManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;

import pt.nos.libraries.commons_utils.ConnectivityUtilsKt;


public final class ConnectivityInterceptor implements Interceptor {

    private final ConnectivityManager connectivityManager;

    public ConnectivityInterceptor(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }

    @Override
    public Response intercept(Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            // The check runs before proceed, so no network attempt is made while offline.
            if (!ConnectivityUtilsKt.isOnline(this.connectivityManager)) {
                throw new NoConnectivityException();
            }
            return chain.proceed(chain.request());
        } catch (Throwable throwable) {
            // Whatever was caught is rethrown unchanged, including NoConnectivityException; that
            // is an IOException, so OkHttp callers see an ordinary I/O failure.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
