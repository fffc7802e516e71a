package com.didichuxing.upgrade.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of bytes as 32 lower-case hex digits; null for null bytes.
 */
public class Md5Utils {
    public static String getMd5(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // Masked to 0–255, so each byte gives exactly two digits, e.g. -1 gives "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            return null;
        }
    }
}
