package com.didi.sdk.tools.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes for cache keys.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static final class Hasher {
        private Hasher() {
        }

        /** The MD5 of the text's UTF-8 bytes, in lower-case hex; "" for null. */
        public static String hash(String text) {
            if (text == null) {
                return "";
            }
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder(digest.length * 2);
                for (byte b : digest) {
                    // The mask drops the sign extension of a negative byte: 0xA3 gives (b >> 4) =
                    // -6, masked to 0xA, so "a3"; 16 digest bytes give 32 characters.
                    hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
                }
                return hex.toString();
            } catch (NoSuchAlgorithmException e) {
                // Every Java platform must provide MD5, so this only wraps a checked exception
                // that does not occur.
                throw new IllegalStateException(e);
            }
        }
    }
}
