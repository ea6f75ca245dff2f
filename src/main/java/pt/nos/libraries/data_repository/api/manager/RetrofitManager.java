/*
 * Holds the current Retrofit instance and lets callers replace it, either wholesale or by
 * rebuilding it with a different base URL.
 */
package pt.nos.libraries.data_repository.api.manager;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class RetrofitManager {
    private Retrofit retrofit;

    public RetrofitManager(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    public final void setNewBaseUrl(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // Retrofit requires a base URL with a path to end in a slash, so a path ending in api
        // becomes api/. An empty string fails here with an index exception.
        if (baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl = baseUrl.concat("/");
        }
        // newBuilder keeps the existing client and converters. Services already created from the
        // old instance keep the old base URL.
        Retrofit build = this.retrofit.newBuilder().baseUrl(baseUrl).build();
        Intrinsics.checkNotNullExpressionValue(build, "retrofit.newBuilder().baseUrl(newBaseUrl).build()");
        this.retrofit = build;
    }

    public final void setRetrofit(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "<set-?>");
        this.retrofit = retrofit;
    }

    public final Retrofit getRetrofit() {
        return this.retrofit;
    }
}
