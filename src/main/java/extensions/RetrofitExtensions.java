package extensions;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Retrofit's create(service) with the Kotlin null checks the module providers expect: the Retrofit
 * must not be null, and neither may the service proxy it returns.
 */
public final class RetrofitExtensions {
    private RetrofitExtensions() {
    }

    public static <T> T create(Retrofit retrofit, String parameterName, Class<T> service, String expression) {
        Intrinsics.checkNotNullParameter(retrofit, parameterName);
        T created = retrofit.create(service);
        Intrinsics.checkNotNullExpressionValue(created, expression);
        return created;
    }
}
