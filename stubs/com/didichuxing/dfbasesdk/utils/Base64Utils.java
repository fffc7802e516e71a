/*
 * Stand-in for the face SDK base library's Base64Utils: standard Base64 without line breaks.
 */
package com.didichuxing.dfbasesdk.utils;

import java.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static String encodeToString(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Line breaks, as in PEM text, are skipped. */
    public static byte[] decode(byte[] data) {
        return Base64.getMimeDecoder().decode(data);
    }

    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
