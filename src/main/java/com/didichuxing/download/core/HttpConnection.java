/*
 * Implements Connection on top of HttpURLConnection. The factory stores the URL and byte range,
 * open builds the connection, sends the request and captures the response code and body stream,
 * and close releases both. HTTPS requests get their own SSL context. Non-HEAD requests first try
 * the platform's okhttp URL handler, found by reflection, and fall back to the default handler.
 * Every getter reads state that open sets, so open must come first.
 */
package com.didichuxing.download.core;

import com.didichuxing.download.manager.IoUtils;
import com.didichuxing.upgrade.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLStreamHandler;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class HttpConnection implements Connection {

    private static final String TAG = "UpgradeSDK_HttpClient";
    private static final String HTTPS_SCHEME = "https";
    private static final String ACCEPT_ENCODING_HEADER = "Accept-Encoding";
    private static final String RANGE_HEADER = "Range";
    private static final String IDENTITY = "identity";

    private HttpURLConnection connection;
    private InputStream stream;
    private String url;
    private int responseCode;
    private long offset;
    private long end;

    HttpConnection(String url, long offset, long end) {
        this.url = url;
        this.offset = offset;
        this.end = end;
    }

    @Override
    public int getContentLength() {
        // Reads the live connection, so calling it before open throws NullPointerException; it
        // returns -1 when the server sent no length.
        return connection.getContentLength();
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public boolean isSuccessful() {
        int code = getResponseCode();
        // Any 2xx counts, so both 200 for a whole file and 206 for a ranged request are success;
        // before open the code is 0, which gives false.
        return code >= 200 && code < 300;
    }

    @Override
    public InputStream getInputStream() {
        return stream;
    }

    @Override
    public void open(boolean isHead) throws IOException {
        LogUtils.log(TAG, " start to build https url connection  " + System.currentTimeMillis());
        if (this.url.startsWith(HTTPS_SCHEME)) {

            URL downloadUrl;
            try {
                // HEAD probes use the default handler; only body downloads try the platform
                // handler.
                if (isHead) {
                    downloadUrl = new URL(url);
                } else {
                    // Loaded by reflection; any failure, such as the class being absent, lands in
                    // the catch and the default handler is used.
                    URLStreamHandler handler = (URLStreamHandler) Class.forName("com.android.okhttp.HttpsHandler").newInstance();
                    downloadUrl = new URL(null, url, handler);
                }
            } catch (Exception e) {
                //找不到com.android.okhttp时使用默认的URL处理
                downloadUrl = new URL(url);
            }

            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) downloadUrl.openConnection();
            SSLContext sslContext = createSslContext();
            // If the SSL context cannot be built, open stops with an IOException rather than
            // connecting without the socket factory.
            if (sslContext == null) {
                throw new IOException("create ssl context failed.");
            }
            httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
            connection = httpsURLConnection;
        } else {
            // http 的download 的URL 里是 http
            URL downloadUrl;
            try {
                if (isHead) {
                    downloadUrl = new URL(url);
                } else {
                    URLStreamHandler handler = (URLStreamHandler) Class.forName("com.android.okhttp.HttpHandler").newInstance();
                    downloadUrl = new URL(null, url, handler);
                }
            } catch (Exception e) {
                //找不到com.android.okhttp时使用默认的URL处理
                downloadUrl = new URL(url);
            }
            connection = (HttpURLConnection) downloadUrl.openConnection();
        }
        // Asking for identity encoding keeps the body uncompressed, so the received bytes match
        // the content length and the file offset.
        connection.setRequestProperty(ACCEPT_ENCODING_HEADER, IDENTITY);
        connection.setConnectTimeout(30000);// 请求网络超时
        connection.setReadTimeout(30000);//连接后从远程读取数据出现的超时
        if (isHead) {
            connection.setRequestMethod("HEAD");
        }
        connection.setDefaultUseCaches(false);//下载文件，忽略Cache
        // 断点续传
        if (offset != 0 || end != 0) {
            // A range is sent only when offset or end is nonzero; offset 0 and end 999 gives
            // bytes=0-999, an inclusive range of 1000 bytes.
            connection.setRequestProperty(RANGE_HEADER, "bytes=" + offset + "-" + end);
        }
        // The code is stored first. getInputStream throws IOException for 4xx and 5xx responses,
        // so after such a failure responseCode still holds the server's code.
        responseCode = connection.getResponseCode();
        stream = connection.getInputStream();
        LogUtils.log(TAG, " build https url connection done " + System.currentTimeMillis());
    }

    private SSLContext createSslContext() {
        try {
            // Returns null instead of throwing when the protocol is missing or init fails; open
            // turns that null into an IOException.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{new DownloadTrustManager(this)}, new SecureRandom());
            return sslContext;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void close() {
        // Disconnects first, then closes the stream quietly; the null checks let close run without
        // error when open never ran or failed early.
        if (connection != null) {
            connection.disconnect();
        }
        if (stream != null) {
            IoUtils.closeQuietly(stream);
        }
    }

    static class HttpConnectionFactory implements ConnectionFactory {

        @Override
        public Connection create(String url, long offset, long end) {
            return newConnection(url, offset, end);
        }

        public HttpConnection newConnection(String url, long offset, long end) {
            return new HttpConnection(url, offset, end);
        }
    }
}
