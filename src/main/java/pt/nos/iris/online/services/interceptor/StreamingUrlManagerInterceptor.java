/*
 * Rewrites JSON responses that carry a non-empty "Path" field by adding "hlsUrl" and "dashUrl"
 * fields, built from that path with find-and-replace rules from the bootstrap streaming settings.
 * intercept reads the whole body as text. Because an OkHttp body can be read only once, every exit
 * path rebuilds the response with a fresh body made from that text. Bodies that are not JSON, or
 * that lack a usable path, pass through with the same text.
 */
package pt.nos.iris.online.services.interceptor;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONObject;

import java.io.IOException;

import pt.nos.iris.online.services.generic.entities.Bootstrap;

public class StreamingUrlManagerInterceptor implements Interceptor {

    private final Bootstrap bootstrap;

    public StreamingUrlManagerInterceptor(Bootstrap bootstrap) {

        this.bootstrap = bootstrap;
    }

    /**
     * Applies the Widevine find/replace to every occurrence, then forces a DASH manifest name:
     * "a/x.m3u8" becomes "a/x.mpd", "a/Manifest" becomes "a/Manifest.mpd", and "a/x" becomes
     * "a/x.mpd". When a path holds both markers, the .m3u8 test is checked first and wins.
     */
    private String manageDashURL(String path) {
        path = path.replace(this.bootstrap.getStreaming().getWidevine().getPathTransformationFind(),
                this.bootstrap.getStreaming().getWidevine().getPathTransformationReplace());

        if (path.contains(".m3u8")) {
            path = path.replace(".m3u8", ".mpd");
        } else if (path.contains("Manifest")) {
            path = path.replace("Manifest","Manifest.mpd");
        } else {
            path = path + ".mpd";
        }

        return path;
    }

    private String manageURL(String path) {
        return path.replace(this.bootstrap.getStreaming().getAes().getPathTransformationFind(),
                this.bootstrap.getStreaming().getAes().getPathTransformationReplace());
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String strResponse = response.body().string();

        try {
            JSONObject jsonResponse = new JSONObject(strResponse);
            if (jsonResponse.has("Path")) {
                String path = jsonResponse.getString("Path");
                if (path != null && !path.isEmpty()) {
                    // Both fields are first set to empty strings, so clients find them even when
                    // the bootstrap lacks the replace data for that format.
                    jsonResponse.put("hlsUrl", "");
                    if(bootstrap.hasStreamingHLSReplaceData()){
                        jsonResponse.put("hlsUrl", manageURL(path));
                    }
                    jsonResponse.put("dashUrl", "");
                    if(bootstrap.hasStreamingDashReplaceData()){
                        jsonResponse.put("dashUrl", manageDashURL(path));
                    }
                    response = response.newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), jsonResponse.toString()))
                            .build();
                } else {
                    response = response.newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), strResponse))
                            .build();
                }
                return response;
            } else {
                return response.newBuilder()
                        .body(ResponseBody.create(response.body().contentType(), strResponse))
                        .build();
            }
        } catch (Exception e) {
            // Any failure, such as non-JSON text, returns the original text wrapped in a new body.
            return response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), strResponse))
                    .build();
        }
    }
}
