package com.didichuxing.dfbasesdk.dispatch;

import android.content.Context;

import com.didichuxing.dfbasesdk.utils.HexUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runs one dispatch on the worker pool: posts the app id, token, a timestamp and their HMAC-SHA256
 * signature (keyed by the secret, which is never sent) to options.url. The answer is JSON
 * {code, seqId}: code 0 is success with the seqId, any other code is an error code. A dispatch
 * past its deadline reports ERROR_TIMEOUT; a failed connection goes to the retry rule.
 */
final class ExecuteTask implements Runnable {
    /**
     * Negative codes come from this side; the server's success code is 0.
     */
    static final int ERROR_TIMEOUT = -1;
    static final int ERROR_BAD_RESPONSE = -2;

    final CallbackDispatcher.Options options;
    final Context context;
    final Callback callback;
    final long execTimeMillis;

    ExecuteTask(CallbackDispatcher.Options options, Context context, Callback callback, long execTimeMillis) {
        this.options = options;
        this.context = context;
        this.callback = callback;
        this.execTimeMillis = execTimeMillis;
    }

    @Override
    public void run() {
        // An execTimeMillis of 0 or less means no deadline. The deadline is checked only before
        // the request starts, never during it.
        if (execTimeMillis > 0 && System.currentTimeMillis() > execTimeMillis) {
            CallbackDispatcher.notifyErrorCode(callback, ERROR_TIMEOUT);
            return;
        }
        String text;
        try {
            // Any failure of the request, a non-200 status included, goes to the retry rule rather
            // than to an error code.
            text = post();
        } catch (Exception e) {
            CallbackDispatcher.handleError(context, callback, options, e);
            return;
        }
        try {
            JSONObject json = new JSONObject(text);
            // A reply without code counts as a bad response, as does one that is not JSON (caught
            // below).
            int code = json.optInt("code", ERROR_BAD_RESPONSE);
            if (code == 0) {
                // optString gives an empty string when seqId is missing.
                CallbackDispatcher.notifySuccess(context, callback, options, json.optString("seqId"));
            } else {
                CallbackDispatcher.notifyErrorCode(callback, code);
            }
        } catch (Exception e) {
            CallbackDispatcher.notifyErrorCode(callback, ERROR_BAD_RESPONSE);
        }
    }

    /**
     * This returns the hex of the 32-byte HMAC-SHA256 of text; only this signature leaves the
     * device, never the secret.
     */
    static String sign(String secret, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec((secret == null ? "" : secret).getBytes("UTF-8"), "HmacSHA256"));
        return HexUtils.bytesToHex(mac.doFinal(text.getBytes("UTF-8")));
    }

    private String post() throws Exception {
        String appId = options.appId == null ? "" : options.appId;
        String token = options.token == null ? "" : options.token;
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed text is the raw values joined without separators, e.g. appId "a1", token "t9"
        // and timestamp 123 sign "a1t9123"; the server must rebuild it the same way. The timestamp
        // and sign need no encoding, being digits and hex.
        String body = "appId=" + URLEncoder.encode(appId, "UTF-8")
                + "&token=" + URLEncoder.encode(token, "UTF-8")
                + "&timestamp=" + timestamp
                + "&sign=" + sign(options.secret, appId + token + timestamp);
        HttpURLConnection conn = (HttpURLConnection) new URL(options.url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // This allows 10 s to connect and 10 s for each read wait, so one dispatch can hold
            // its worker well past 10 s.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // A non-200 status is thrown so that it takes the same retry path as a failed
            // connection.
            if (conn.getResponseCode() != 200) {
                throw new java.io.IOException("http " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                bytes.write(buf, 0, len);
            }
            in.close();
            if (options.verbose) {
                android.util.Log.d("CallbackDispatcher", bytes.toString("UTF-8"));
            }
            return bytes.toString("UTF-8");
        } finally {
            // disconnect runs even when a step above throws.
            conn.disconnect();
        }
    }
}
