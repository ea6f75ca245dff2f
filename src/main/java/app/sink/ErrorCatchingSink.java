/*
 * Wraps an okio Sink so that an IOException from the delegate goes to onError instead of reaching
 * the caller.
 */
package app.sink;

import java.io.IOException;

import functional.types.ErrorConsumer;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

// Reports the first IOException to onError and from then on ignores close, flush and write.
public final class ErrorCatchingSink extends ForwardingSink {
    public final ErrorConsumer onError;
    /**
     * Set on the first failure and never cleared. After that no delegate call is made, so in
     * sequential use onError receives at most one exception.
     */
    public boolean hasErrored;

    public ErrorCatchingSink(final Sink delegate, final ErrorConsumer onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public void close() {
        try {
            if (!hasErrored) super.close();
        } catch (final IOException e) {
            hasErrored = true;
            onError.invoke(e);
        }
    }

    @Override
    public void flush() {
        try {
            if (!hasErrored) super.flush();
        } catch (final IOException e) {
            hasErrored = true;
            onError.invoke(e);
        }
    }

    @Override
    public void write(final Buffer source, final long byteCount) throws IOException {
        if (hasErrored) {
            // Skipping consumes the bytes as a successful write would, so the caller's buffer
            // still shrinks by byteCount.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (final IOException e) {
            hasErrored = true;
            onError.invoke(e);
        }
    }

}
