/*
 * Performs DRM provisioning on a worker thread. run posts the stored request bytes as JSON to the
 * given URL, reads the whole body of a 2xx reply, and passes it to the DasImpl's mediaDrm. A
 * non-2xx status or any exception is logged through DasLog and leaves succeeded false. The three
 * constructor values are fixed, so each run makes the same single request.
 */
package provision;

import com.dorsafen.das.sdk.DasImpl;
import com.dorsafen.das.sdk.DasLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Provisions the DRM of a DasImpl: posts the provisioning request to the URL the DRM gave and hands the answer back
 * to the DRM. succeeded is set only when the DRM took the answer.
 */
public final class ProvisionThread extends Thread {
    private final DasImpl dasImpl;
    private final String url;
    private final byte[] data;
    /**
     * Volatile so that a thread other than this one sees the write made in run, for example after
     * join.
     */
    public volatile boolean succeeded;

    public ProvisionThread(DasImpl dasImpl, String url, byte[] data) {
        this.dasImpl = dasImpl;
        this.url = url;
        this.data = data;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int status = connection.getResponseCode();
            // Only 200 to 299 count as success. A 204 goes on to read the body, while a 302 or 500
            // is logged and returns, and finally still disconnects.
            if (status < 200 || status > 299) {
                DasLog.logError("ProvisionThread", "Provisioning failed with HTTP " + status);
                return;
            }
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[1024];
                for (int read; (read = in.read(buffer)) != -1; ) response.write(buffer, 0, read);
            }
            // If the DRM rejects these bytes and throws, the catch logs it and succeeded is never
            // set.
            dasImpl.mediaDrm.provideProvisionResponse(response.toByteArray());
            succeeded = true;
        } catch (Exception e) {
            DasLog.logException("Provisioning failed", e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
