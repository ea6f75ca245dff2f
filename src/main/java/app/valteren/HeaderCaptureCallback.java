package app.valteren;

import com.npaw.youbora.lib6.comm.transform.resourceparse.a_2;

import request.RequestSuccessListener;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * Hands the response headers of a finished request to the resource parser.
 */
public final class HeaderCaptureCallback implements RequestSuccessListener {

    public final a_2 resourceParser;

    public HeaderCaptureCallback(a_2 resourceParser) {
        this.resourceParser = resourceParser;
    }

    @Override
    public void onRequestSuccess(HttpURLConnection connection, String resourceUrl,
                  Map headerMap) {
        // The same Map instance is both stored in the parser's map and passed to c(), so both see
        // identical header data.
        Map<String, List<String>> headers = connection.getHeaderFields();
        // Store the headers under the parser's current key, then let the parser inspect them
        resourceParser.c.put(resourceParser.b.c, headers);
        resourceParser.c(headers);
    }
}
