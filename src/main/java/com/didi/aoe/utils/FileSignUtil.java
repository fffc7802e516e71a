package com.didi.aoe.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * The sign of a model file or archive: the lowercase hex MD5 of its bytes, compared with the sign
 * in the model config and the upgrade reply.
 */
public final class FileSignUtil {

    private FileSignUtil() {
    }

    /** Null when the file cannot be read. */
    public static String getFileSign(String path) {
        try (InputStream in = new FileInputStream(path)) {
            // Any failure, including a missing algorithm, falls to the catch and yields null.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the file; the buffer is never empty, so 0 never ends
            // the loop early.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Adding 0x100 forces three hex digits so substring(1) keeps a leading zero: byte
                // 0x0a gives "10a", then "0a"; byte -1 gives "1ff", then "ff".
                sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
