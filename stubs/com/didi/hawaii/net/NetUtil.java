/*
 * Stand-in for the map SDK's blocking HTTP helper (com.didi.hawaii.net, not in the first commit):
 * a GET or a POST of bytes on the calling thread, the URL's host pointed at the local server by
 * MapHosts.resolve; the answer's status and bytes, or an exception on a network failure.
 */
package com.didi.hawaii.net;

import com.didi.map.constant.MapHosts;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtil {

    public static class NetResponse {
        public int code;
        public byte[] bytResponse;
    }

    public static NetResponse doGet(String url) throws Exception {
        return request(url, null);
    }

    public static NetResponse doPost(String url, byte[] body) throws Exception {
        return request(url, body == null ? new byte[0] : body);
    }

    private static NetResponse request(String url, byte[] body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(MapHosts.resolve(url)).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-protobuf");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            NetResponse response = new NetResponse();
            response.code = conn.getResponseCode();
            if (response.code != 200) {
                return response;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
            }
            response.bytResponse = buf.toByteArray();
            return response;
        } finally {
            conn.disconnect();
        }
    }
}
