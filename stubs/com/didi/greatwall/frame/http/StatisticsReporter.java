/*
 * Stand-in for the verification-scene SDK's StatisticsReporter: sends each step's statistics
 * (cmd, compId, subCompId, code ...) to the scene server's report path on a background thread;
 * a failed report is dropped.
 */
package com.didi.greatwall.frame.http;

import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StatisticsReporter {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Gson GSON = new Gson();

    private StatisticsReporter() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void report(Map params) {
        if (params == null) {
            return;
        }
        final String body = GSON.toJson(new HashMap(params));
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(GreatWallHttp.BASE_URL + "report").openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                    conn.getResponseCode();
                    conn.disconnect();
                } catch (Exception e) {
                    // statistics are best effort
                }
            }
        });
    }
}
