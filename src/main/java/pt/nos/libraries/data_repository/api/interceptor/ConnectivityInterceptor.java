package pt.nos.libraries.data_repository.api.interceptor;

import android.net.ConnectivityManager;

import kotlin.jvm.internal.Intrinsics;

import ig.n0_2;
import ig.x_2;
import ig.y_2;

import lb.d_2;

import ng.f_2;

/**
 * Stops a request before it is sent when the connectivity check fails.
 */
public final class ConnectivityInterceptor implements y_2 {

    private final ConnectivityManager connectivityManager;

    public ConnectivityInterceptor(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }

    @Override
    public n0_2 intercept(x_2 chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            // When this check fails, the chain is never called and no request leaves the device.
            if (!d_2.F(this.connectivityManager)) {
                throw new NoConnectivityException();
            }
            n0_2 response = ((f_2) chain).b(((f_2) chain).e);
            return response;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, so callers still catch
            // NoConnectivityException as an IOException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
