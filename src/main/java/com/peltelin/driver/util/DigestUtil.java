package com.peltelin.driver.util;

/**
 * Digest of a text (an app signature, ...) as lower-case hex MD5.
 */
public final class DigestUtil {
    private DigestUtil() {
    }

    public static String digest(String text) {
        // The same MD5 as HashUtil, so a null text throws.
        return HashUtil.hash(text);
    }
}
