/*
 * Stand-in for the map SDK's asynchronous HTTP helper (com.didi.hawaii.utils, not in the first
 * commit): a POST of bytes on a worker thread, the URL's host pointed at the local server by
 * MapHosts.resolve, the answer or failure handed to the callback on that thread.
 */
package com.didi.hawaii.utils;

import com.didi.map.constant.MapHosts;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncNetUtils {
    /** the last request of each URL (url -> body size), for error reports */
    public static final Map<String, Object> netRequestMap = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback {
        void onSuccess(byte[] response);

        void onFailed(int code, Exception error);
    }

    public static void doPost(String url, byte[] body, Callback callback, Map<String, String> headers) {
        final String target = MapHosts.resolve(url);
        netRequestMap.put(target, body == null ? 0 : body.length);
        EXECUTOR.execute(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(target).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setRequestProperty("Content-Type", "application/x-protobuf");
                if (headers != null) {
                    for (Map.Entry<String, String> h : headers.entrySet()) {
                        conn.setRequestProperty(h.getKey(), h.getValue());
                    }
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body == null ? new byte[0] : body);
                }
                int code = conn.getResponseCode();
                if (code != 200) {
                    callback.onFailed(code, new Exception("http " + code));
                    return;
                }
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) > 0; ) {
                        buf.write(b, 0, n);
                    }
                }
                callback.onSuccess(buf.toByteArray());
            } catch (Exception e) {
                callback.onFailed(-1, e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        });
    }
}
