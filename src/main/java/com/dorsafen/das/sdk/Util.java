package com.dorsafen.das.sdk;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Byte helpers of the device-authentication SDK: hex for the logs, Base64 for the messages, and key ids as bytes.
 */
public final class Util {

    /** Lower-case hex, two digits a byte; null gives "null". */
    public static String ba2hex(byte[] bytes) {
        if (bytes == null) return "null";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    /** The 16 bytes of the UUID, most significant half first. */
    public static byte[] uuid2ba(UUID uuid) {
        return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
    }

    /** Base64 without line breaks. */
    public static String ba2b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] b642ba(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    private Util() {}
}
