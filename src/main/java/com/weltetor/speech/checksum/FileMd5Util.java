/*
 * Computes a file's MD5 checksum as a lowercase hex string by feeding its bytes to MessageDigest
 * in chunks of up to 1024 bytes.
 */
package com.weltetor.speech.checksum;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileMd5Util {

    public static String computeMd5(File file) throws NoSuchAlgorithmException, IOException {
        if (!file.isFile()) {
            // A directory or a path that does not exist gives null instead of a checksum.
            return null;
        }
        byte[] buffer = new byte[1024];
        int len;
        MessageDigest digest = MessageDigest.getInstance("MD5");
        FileInputStream fileInputStream = new FileInputStream(file);
        while ((len = fileInputStream.read(buffer, 0, 1024)) != -1) {
            digest.update(buffer, 0, len);
        }
        fileInputStream.close();
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // %032x pads with leading zeros, so a digest whose first bytes are zero still gives 32
        // characters; the signum 1 above keeps the value non-negative.
        return String.format("%032x", bigInt);
    }
}
