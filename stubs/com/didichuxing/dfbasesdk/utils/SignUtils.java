/*
 * Stand-in for the face SDK base library's SignUtils: the MD5 hex of "k1=v1&k2=v2..." over the
 * sorted parameters (null values left out); empty parameters sign as "".
 */
package com.didichuxing.dfbasesdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public final class SignUtils {
    private SignUtils() {
    }

    public static String sign(TreeMap<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(param.getKey()).append('=').append(param.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return HexUtils.bytesToHex(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
