/*
 * Immutable-size wrapper that owns its own copy of a byte array and compares, hashes and prints by
 * content. The copy is made on construction, so later writes to the caller's array do not change
 * it; toString shows the bytes as hex.
 */
package app.core2;

import java.util.Arrays;

import com.google.crypto.tink.subtle.Hex;

public final class Bytes {
    public final byte[] data;

    /**
     * Copies only the first size bytes of data; a size larger than data.length makes arraycopy
     * throw, and a negative size fails when the array is allocated.
     */
    public Bytes(byte[] data, int size) {
        this.data = new byte[size];
        System.arraycopy(data, 0, this.data, 0, size);
    }

    /**
     * Returns an {@link Bytes} object containing a copy of {@code data}.
     * @throws NullPointerException if {@code data} is {@code null}
     */
    public static Bytes copyOf(byte[] data) {
        // Checked explicitly so a null input gives this message rather than failing inside the
        // constructor.
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new Bytes(data, data.length);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Bytes)) {
            return false;
        }
        Bytes that = (Bytes) other;
        return Arrays.equals(data, that.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + Hex.encode(data) + ")";
    }
}
