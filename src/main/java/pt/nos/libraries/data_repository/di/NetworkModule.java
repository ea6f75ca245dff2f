/*
 * Builds the pieces of the HTTP stack: Gson and scalar converter factories, a logging interceptor
 * that is switched off, and an OkHttpClient. The client combines that interceptor, a connectivity
 * interceptor and a token authenticator with fixed timeouts. provideGson hands back the Gson held
 * by JSON.INSTANCE rather than building a new one.
 */
package pt.nos.libraries.data_repository.di;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import pt.nos.libraries.data_repository.api.interceptor.ConnectivityInterceptor;
import pt.nos.libraries.data_repository.login.TokenAuthenticator;
import pt.nos.libraries.data_repository.utils.JSON;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkModule {
    public final GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        GsonConverterFactory create = GsonConverterFactory.create(gson);
        Intrinsics.checkNotNullExpressionValue(create, "create(gson)");
        return create;
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE the interceptor passes requests through without logging anything.
        HttpLoggingInterceptor.Level none = HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(none, "<set-?>");
        loggingInterceptor.setLevel(none);
        return loggingInterceptor;
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, TokenAuthenticator tokenAuthenticator, ConnectivityInterceptor connectivityInterceptor) {
        Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
        Intrinsics.checkNotNullParameter(tokenAuthenticator, "tokenAuthenticator");
        Intrinsics.checkNotNullParameter(connectivityInterceptor, "connectivityInterceptor");
        Builder builder = new Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // The call timeout bounds the whole call at 60 s. The read timeout allows up to 60 s
        // between pieces of incoming data, and the connect attempt gives up after 10 s.
        builder.callTimeout(60L, timeUnit);
        builder.readTimeout(60L, timeUnit);
        builder.connectTimeout(10L, timeUnit);
        // Application interceptors run in list order, so logging sees each call before the
        // connectivity interceptor does.
        java.util.List arrayList = builder.interceptors();
        arrayList.add(loggingInterceptor);
        arrayList.add(connectivityInterceptor);
        // OkHttp consults the authenticator when a response demands authentication, such as a 401,
        // letting it supply a request to retry.
        builder.authenticator(tokenAuthenticator);
        return builder.build();
    }

    public final Gson provideGson() {
        return JSON.INSTANCE.getGson();
    }

    public final ScalarsConverterFactory provideScalarsConverterFactory() {
        ScalarsConverterFactory create = ScalarsConverterFactory.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        return create;
    }
}
