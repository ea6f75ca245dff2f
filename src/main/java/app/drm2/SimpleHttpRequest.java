/*
 * Holds one HTTP exchange: the request's URL, headers and body, plus mutable response state
 * (status code, connection, response body, failure message). readResponseBody picks the error or
 * input stream by status code and drains it through readFully. onFailure records and logs a
 * failure. connection and statusCode must be set before readResponseBody is called.
 */
package app.drm2;

import com.dorsafen.das.sdk.DasLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SimpleHttpRequest {

	public final String requestUrl;
	public final Map headers;
	public final byte[] requestBody;
	/**
	 * Starts empty rather than null; readResponseBody returns bytes but does not assign this
	 * field.
	 */
	public byte[] responseBody = new byte[0];
	public int statusCode;
	public HttpURLConnection connection;
	public int requestTimeout;
	public int retryLimit;
	/**
	 * Keeps the last non-null exception message, since onFailure overwrites it only when given an
	 * exception.
	 */
	public String failureMessage = "";

	/**
	 * Stores the caller's map and array by reference, without copying.
	 */
	public SimpleHttpRequest(String requestUrl, HashMap headers, byte[] requestBody) {
		DasLog.logInfo("SimpleHttpRequest", "Enter with requestUrl: " + requestUrl);
		this.requestUrl = requestUrl;
		this.headers = headers;
		this.requestBody = requestBody;
		DasLog.logInfo("SimpleHttpRequest", "Leave");
	}

	/**
	 * A null stream gives an empty array. Reads go in chunks of up to 1024 bytes until -1, so 2500
	 * bytes typically arrive as 1024 + 1024 + 452. An IOException while reading is logged and
	 * discards the partial data. The stream is closed in every case, and an IOException from that
	 * close propagates.
	 */
	public static byte[] readFully(InputStream inputStream) throws IOException {
		if(inputStream != null) {
			try {
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				try {
					byte[] buffer = new byte[1024];
					while(true) {
						int read = inputStream.read(buffer);
						if(read == -1) {
							break;
						}
						byteArrayOutputStream.write(buffer, 0, read);
					}
					return byteArrayOutputStream.toByteArray();
				} catch(Throwable error) {
					try {
						byteArrayOutputStream.close();
					} catch(Throwable closeError) {
						error.addSuppressed(closeError);
					}
					throw error;
				}
			} catch(IOException e) {
				DasLog.logWarn("SimpleHttpRequest", "I/O Error: " + e.getMessage());
			} finally {
				inputStream.close();
			}
		}
		return new byte[0];
	}

	public final void onFailure(int statusCode, byte[] response, Exception exception) {
		try {
			if(exception != null) {
				this.failureMessage = exception.getMessage();
			}
			String body = "none";
			// Null and empty responses both log as "none"; other bytes are decoded with the
			// platform default charset.
			if(!(response == null || response.length == 0)) {
				body = new String(response);
			}
			// Locale.UK fixes the number formatting; any exception while building the message is
			// caught and logged instead.
			DasLog.logError("SimpleHttpRequest", String.format(Locale.UK, "Failure - statusCode = %d, failureResponse: %s, Exception: %s", new Object[]{Integer.valueOf(statusCode), body, this.failureMessage}));
		} catch(Exception e) {
			DasLog.logError("SimpleHttpRequest", "Exception thrown while handling the failure response: " + e.getMessage());
		}
	}

	public final byte[] readResponseBody() {
		byte[] body = new byte[0];
		try {
			// Statuses from 200 to 299 inclusive read the normal input stream; for example, 404
			// reads the error stream and 204 reads the input stream.
			if(this.statusCode < 200 || this.statusCode > 299) {
				return readFully(this.connection.getErrorStream());
			}
			return readFully(this.connection.getInputStream());
		} catch(IOException e) {
			DasLog.logWarn("SimpleHttpRequest", "I/O Error: " + e.getMessage());
			return body;
		}
	}
}
