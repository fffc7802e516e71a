package com.didichuxing.upgrade.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.upgrade.controller.UpgradeConfig;
import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.track.TrackKeys;
import com.didichuxing.upgrade.util.ResponseUtils;
import com.didichuxing.upgrade.util.UrlParamUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Fetches the update information on its own thread; the callback gets it on the main thread, or
 * the HTTP status (999 on a connection error, 998 on an answer that does not parse).
 */
public class InfoRequester {
    public interface Callback {
        void onRequestSuccess(UpgradeInfo2 info);

        void onRequestFailed(int errorCode);
    }

    /**
     * Package-private so InfoResultHandler can reach it.
     */
    final Callback callback;
    private final Map<String, String> params;
    /**
     * Bound to the main looper, so the requester can be built on any thread and results still
     * reach the callback on the main thread.
     */
    private final Handler handler = new InfoResultHandler(this, Looper.getMainLooper());

    public InfoRequester(Map<String, String> params, Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    public void request() {
        // Each call runs on a new thread; calls share nothing but the handler.
        new Thread(this::fetch, "UpgradeSDK_InfoRequester").start();
    }

    private void fetch() {
        // A non-empty suffix replaces the default host entirely.
        String base = UpgradeConfig.suffix == null || UpgradeConfig.suffix.isEmpty()
                ? UrlParamUtils.serverHost(TrackKeys.BASE_URL) : UpgradeConfig.suffix;
        Message msg = Message.obtain();
        HttpURLConnection connection = null;
        try {
            // With null params the query after "?" is empty.
            String url = base + "/muse/update/v2?" + (params == null ? "" : UrlParamUtils.formatStringParams(params));
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 15 s to connect; a failed connect lands in catch as 999.
            connection.setConnectTimeout(15000);
            int code = connection.getResponseCode();
            if (code == 200) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(out);
                }
                msg.obj = ResponseUtils.parseUpgradeInfo(out.toString("utf-8"));
                // A null parse gives 998; 0 means success, with obj holding the info.
                msg.what = msg.obj == null ? 998 : 0;
            } else {
                // Any other status passes through as is, e.g. 404.
                msg.what = code;
            }
        } catch (Exception e) {
            // Any exception in the block maps to 999, whether it comes from connecting, reading or
            // parsing.
            msg.what = 999;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Sent after finally, so each request yields exactly one message.
        handler.sendMessage(msg);
    }
}
