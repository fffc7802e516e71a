/*
 * Stand-in for the risk video SDK's object-store client: sends a file to a signed url and answers
 * the HTTP status (0 for a transport failure after the given tries).
 */
package com.didichuxing.divideo.http.gift3;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class Gift3HttpClient {
    private Gift3HttpClient() {
    }

    public static int request(String url, RequestMethodEnum method, Map<String, String> headers, File file, int tries) {
        for (int attempt = 0; attempt < Math.max(1, tries); attempt++) {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod(method.name());
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        conn.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                if (file != null && method != RequestMethodEnum.GET) {
                    conn.setDoOutput(true);
                    try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                        in.transferTo(out);
                    }
                }
                return conn.getResponseCode();
            } catch (Exception e) {
                // try again
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return 0;
    }
}
