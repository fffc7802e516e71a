/*
 * Sends a file's bytes as the raw body of an HTTP POST, with optional headers, and returns the
 * response body as text. uploadFile does the whole exchange in one blocking call. It opens the
 * connection, sets the headers, streams the file in 1 KB pieces, reads the reply only on status
 * 200, and then closes everything in the finally block. Exceptions are printed and the method
 * returns an empty string.
 */
package com.didichuxing.afanty.net;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public class FileUploader {

    /**
     * 上传文件
     *
     * @param request_url 上传地址
     * @param file 要上传的文件
     * @param requestHeader 请求头
     * @return 响应内容, 失败时为空串
     */
    public static String uploadFile(String request_url, File file, Map<String, String> requestHeader) {
        // A missing or zero-length file returns "" before any connection is made.
        if (file == null || !file.exists() || file.length() <= 0) {
            return "";
        }

        String result = "";
        HttpURLConnection conn = null;
        FileInputStream is = null;
        OutputStream os = null;
        InputStream inputStream = null;
        BufferedReader br = null;
        try {
            URL url = new URL(request_url);
            conn = (HttpURLConnection) url.openConnection();
            // Chunked mode sends the body without a Content-Length, so the file is not held in
            // memory first. Like the headers below, it must be set before the connection opens.
            conn.setChunkedStreamingMode(1024);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            // Connecting and reading may each wait up to 10 seconds (10 * 1000 ms).
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);

            if (requestHeader != null && requestHeader.size() > 0) {
                Set<String> keys = requestHeader.keySet();
                for (String key : keys) {
                    String value = requestHeader.get(key);
                    // Entries with null values are skipped rather than sent.
                    if (value != null) {
                        conn.setRequestProperty(key, value);
                    }
                }
            }

            // Getting the output stream opens the connection, so request settings cannot change
            // after this point.
            os = conn.getOutputStream();
            is = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }

            os.flush();
            
            // Reading the status code finishes the request. Any status other than 200 leaves
            // result as "" and the body is never read.
            int responseCode = conn.getResponseCode();
            if (200 == responseCode) {
                inputStream = conn.getInputStream();
                StringBuilder builder = new StringBuilder();
                br = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String line;
                while ((line = br.readLine()) != null) {
                    // readLine strips line endings, so each line gets "\n" added back; a body of
                    // "ok" comes back as "ok\n".
                    builder.append(line);
                    builder.append("\n");
                }
                result = builder.toString();
            }
        } catch (Exception e) {
            // result is assigned only after the whole body is read, so any exception returns "".
            e.printStackTrace();
        } finally {
            // Each close runs in its own try, so a failure in one still lets the others run.
            if (null != conn) {
                conn.disconnect();
            }
            if (null != os) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null != is) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null != br) {
                try {
                    br.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }
}
