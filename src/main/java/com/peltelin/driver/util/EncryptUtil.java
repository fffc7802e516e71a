package com.peltelin.driver.util;

/**
 * Hides a personal number (the id card) before it is sent: the server gets its lower-case hex
 * MD5 and compares it with the one it keeps.
 */
public final class EncryptUtil {
    private EncryptUtil() {
    }

    public static String encrypt(String text) {
        // Null gives null here, where HashUtil would throw.
        return text == null ? null : HashUtil.hash(text);
    }
}
