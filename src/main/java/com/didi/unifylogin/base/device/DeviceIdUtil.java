/*
 * Supplies device-derived identifiers. getImei forwards to SystemUtil. getBuildHash turns the
 * modification time of /system/build.prop into a 32-character uppercase hex MD5 string and
 * memoizes it in cachedBuildHash; md5Hex builds the hex characters and toHexChar maps each nibble.
 */
package com.didi.unifylogin.base.device;

import com.didi.sdk.util.SystemUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceIdUtil {

    /**
     * Memo for getBuildHash. Once it is non-null, including "" after a failure, it is returned
     * without recomputing.
     */
    private static volatile String cachedBuildHash;

    public static String getImei() {
        return SystemUtil.getIMEI();
    }

    private static final String getBuildHash() {
        if (cachedBuildHash != null) {
            return cachedBuildHash;
        }

        try {
            // File.lastModified yields 0 for a missing or unreadable file, so the digest is then
            // taken of the string "0" and no exception is raised.
            char[] result = md5Hex(Long.valueOf(new File("/system/build.prop").lastModified()).toString());
            cachedBuildHash = result == null ? "" : new String(result);
        } catch (Exception e) {
            cachedBuildHash = "";
        }
        return cachedBuildHash;
    }

    private static final char[] md5Hex(String param) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(param.getBytes());
            byte[] bytes = messagedigest.digest();
            // Two hex characters per digest byte, so MD5's 16 bytes become 32 chars.
            char[] chars = new char[bytes.length << 1];
            int i = 0;
            for (int x = 0; x < chars.length; x += 2) {
                int val = bytes[i++] & 0xFF;
                // Bytes below 0x10 get a leading '0' (0x30). For example 0x0A gives "0A", while
                // 0xAB takes the other branch and gives "AB" from its high and low nibbles.
                if (val < 0x10) {
                    chars[x] = 0x30;
                    chars[x + 1] = toHexChar(val);
                } else {
                    chars[x] = toHexChar(val >> 4);
                    chars[x + 1] = toHexChar(val & 0xF);
                }
            }
            return chars;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static final char toHexChar(int param) {
        if (param < 10) {
            return (char) (0x30 + param);
        } else {
            // Values 10 to 15 map from 0x41 onward, so the output letters are uppercase A to F.
            return (char) (0x41 + param - 10);
        }
    }
}
