/*
 * Produces the signature parameters for a request from its JSON body: the top-level keys are
 * sorted, each value is written right after its key, the pieces are joined with "&", the secret
 * follows a final "&", and the string is digested and written as uppercase hex. buildSignedParams
 * returns only apiVersion, appKey and sign; the body's own fields are not copied into that map.
 */
package com.didichuxing.divideo.http;

import com.didichuxing.dfbasesdk.utils.LogUtils;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {

    // 公共参数
    private static final String APP_KEY = "";
    private static final String API_VERSION = "1.0.0";
    // 签名参数
    private static final String SIGN_KEY = "";
    private static final String APP_SECRET = "";

    public static Map<String, Object> buildSignedParams(String json) {
        Map<String, Object> map = new HashMap<>();
        String signed = generateSign(parseJsonToMap(json));
        map.put("apiVersion", API_VERSION);
        map.put("appKey", APP_KEY);
        map.put("sign", signed);
        return map;
    }

    //
    // 请求参数
    //

    public static TreeMap<String, Object> parseJsonToMap(String json) {
        // Null input gives null, which generateSign passes on, so the sign entry is null.
        if (json == null) {
            return null;
        }
        TreeMap<String, Object> treeMap = new TreeMap<>();
        try {
            // Only top-level keys are read; nested objects and arrays stay org.json values and are
            // signed through their toString. A JSON null arrives as JSONObject.NULL, not Java
            // null, so it passes the null check in generateSign and is signed as "null".
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                final Object value = jsonObject.opt(key);
                treeMap.put(key, value);
            }
        } catch (JSONException e) {
            // Unparsable JSON is logged and leaves the map empty.
            LogUtils.logException(e);
        }
        return treeMap;
    }

    //
    // 签名工作
    //

    /**
     * 生成签名
     *
     * @param parameters key是字典序排序的作业参数
     */
    public static String generateSign(TreeMap<String, Object> parameters) {
        if (parameters == null) {
            return null;
        }

        StringBuilder signStrBuilder = new StringBuilder();
        // TreeMap iteration follows key order, so {"b":2,"a":"x"} builds "ax&b2" before the secret
        // is appended.
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            //NOTE 排除byte[]/File类型
            final Object value = entry.getValue();
            if (value == null
                    || value instanceof byte[]
                    || value instanceof File) {
                continue;
            }
            // The separator goes only between included entries, so a skipped value leaves no empty
            // segment.
            if (signStrBuilder.length() != 0) {
                signStrBuilder.append("&");
            }
            signStrBuilder.append(entry.getKey()).append(value);
        }
        // 末尾拼接密钥
        final String sign = signStrBuilder
                .append("&").append(getSecret())
                .toString();
        return md5Upper(sign).toUpperCase();
    }

    private static String md5Upper(String message) {
        String digest = "";
        try {

            MessageDigest md5 = MessageDigest.getInstance("");
            byte[] bytes = md5.digest(message.getBytes("UTF-8"));
            StringBuffer stringBuffer = new StringBuffer();
            for (byte aByte : bytes) {
                // Masking gives 0 to 255, and values below 16 get a leading zero so each byte is
                // two hex digits: 0x0A gives "0a", -1 gives "ff".
                int bt = aByte & 0xff;
                if (bt < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(bt));
            }
            digest = stringBuffer.toString();
            return digest.toUpperCase();
        } catch (Exception e) {
            // 计算失败时返回空串
        }
        return digest;
    }

    private static String getSecret() {
        return "";
    }
}
