package pt.nos.iris.online.services.interceptor;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import pt.nos.iris.online.StaticClass;

/**
 * Adds the app's version code to each request (the wrappers add this interceptor only when a
 * version code string is known).
 */
public class CustomHeadersInterceptor implements Interceptor {

    static final String VERSION_CODE_HEADER = "X-App-Version-Code";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String versionCode = StaticClass.getVersionCodeString();
        if (versionCode == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(VERSION_CODE_HEADER, versionCode).build());
    }
}
