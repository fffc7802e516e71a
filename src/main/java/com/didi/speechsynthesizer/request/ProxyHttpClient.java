/*
 * Builds an Apache DefaultHttpClient with the SDK's connect and read timeouts, an 8 KB socket
 * buffer, an optional User-Agent and no Expect: 100-continue handshake. A non-null creationTrace
 * marks the client as still open. release() shuts down its connection manager and clears that
 * marker. finalize() logs a leak if the client is collected while the marker is still set, so each
 * client should be released after use, as RequestTask does in a finally block.
 */
package com.didi.speechsynthesizer.request;

import android.content.Context;
import android.text.TextUtils;

import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * DefaultHttpClient with the SDK's default timeouts; call {@link #release()} when done.
 */
public class ProxyHttpClient extends DefaultHttpClient {

    /**
     * Non-null while the client is open; it is created in the constructor so a leak report carries
     * an exception describing the unreleased client.
     */
    private RuntimeException creationTrace;

    public ProxyHttpClient(Context context, String userAgent, RetryHelper retryHandler) {
        creationTrace = new IllegalStateException("ProxyHttpClient created and never closed");
        // HttpClient reads both timeouts in milliseconds; when one expires, RequestTask sees a
        // ConnectTimeoutException or a SocketTimeoutException.
        getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, SpeechConstants.DEFAULT_CONNECTION_TIMEOUT);
        getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, SpeechConstants.DEFAULT_SO_TIMEOUT);
        final int SOCKET_BUFFER_SIZE = 8192;

        HttpConnectionParams.setSocketBufferSize(getParams(), SOCKET_BUFFER_SIZE);
        // A null or empty agent leaves HttpClient's default User-Agent in place.
        if (!TextUtils.isEmpty(userAgent)) {
            HttpProtocolParams.setUserAgent(getParams(), userAgent);
        }
    }

    public ProxyHttpClient(Context context, RetryHelper retryHandler) {
        this(context, null, retryHandler);
    }

    /**
     * Create a new HttpClient with reasonable defaults (which you can update).
     *
     * @param context
     *            to use for creating the HTTP client.
     */
    public ProxyHttpClient(Context context) {
        this(context, null, null);
    }

    @Override
    protected HttpParams createHttpParams() {
        final HttpParams params = super.createHttpParams();

        // With Expect: 100-continue disabled, the POST body is sent at once instead of after an
        // interim server reply.
        HttpProtocolParams.setUseExpectContinue(params, false);
        return params;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Reached only if release() was never called, since release() nulls the marker.
        if (creationTrace != null) {
            SpeechLogger.logE("Leak found" + creationTrace.toString());
        }
    }

    public void release() {
        // Calling release() again is harmless: the guard skips shutdown after the first call.
        if (creationTrace != null) {
            // Shut down the pools
            getConnectionManager().shutdown();
            // Signal that it is closed...and terminate
            creationTrace = null;
        }
    }
}
