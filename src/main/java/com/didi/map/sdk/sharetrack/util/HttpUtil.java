package com.didi.map.sdk.sharetrack.util;

import com.didi.map.constant.MapHosts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts protobuf bodies to the share-track services.
 */
public final class HttpUtil {

    private static final int TIMEOUT_MS = 10000;

    private HttpUtil() {
    }

    /** Posts the body and returns the answer; a status other than 2xx is an IOException. */
    public static byte[] post(String url, byte[] body) throws IOException {
        // Only the URL after MapHosts.resolve is opened; the error message names the URL as passed
        // in.
        HttpURLConnection connection = (HttpURLConnection) new URL(MapHosts.resolve(url)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            // Closing the output stream ends the body before the status is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // Any status outside 200 to 299 throws, for example 304 or 500; a 204 passes and
            // yields an empty array.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                // A read returns -1 at the end of the stream; a read of 0 bytes also ends the
                // loop.
                while ((n = in.read(buf)) > 0) {
                    answer.write(buf, 0, n);
                }
            }
            return answer.toByteArray();
        } finally {
            // Runs after success and after every thrown IOException, the non-2xx one included.
            connection.disconnect();
        }
    }
}
