package com.didi.unifylogin.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The password as sent with encryption on (flag 1): the service's key is not part of the app, so
 * the password goes as its SHA-256 digest in hex.
 */
public class PasswordEncryptor {
    public static String encrypt(Context context, String password) {
        if (password == null) {
            // A null password gives null.
            return null;
        }
        try {
            // The password's UTF-8 bytes give a 32-byte digest, which becomes 64 lowercase hex
            // characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two hex digits, for example -1 gives "ff" and 10 gives "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
