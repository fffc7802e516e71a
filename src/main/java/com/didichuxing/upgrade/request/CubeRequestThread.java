/*
 * Background thread that asks the switch endpoint whether an update check is enabled and reports
 * the answer through a SwitchCallback on this worker thread. It reads the body as UTF-8 and parses
 * it into a CheckResult. The flag passed on is RESULT_SWITCH_ON together with the interval,
 * RESULT_SWITCH_OFF, the raw HTTP status for non-200 replies, or 99 when an exception occurs. A
 * null callback is tolerated, and the request still runs.
 */
package com.didichuxing.upgrade.request;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.upgrade.controller.UpgradeConfig;
import com.didichuxing.upgrade.model.CheckResult;
import com.didichuxing.upgrade.track.TrackKeys;
import com.didichuxing.upgrade.util.ResponseUtils;
import com.didichuxing.upgrade.util.UrlParamUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class CubeRequestThread extends Thread {

    final Context context;
    final CubeRequester.SwitchCallback callback;

    CubeRequestThread(String name, Context context, CubeRequester.SwitchCallback callback) {
        super(name);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        StringBuilder urlBuilder = null;
        HttpURLConnection conn = null;

        try {
            // Uses the same host rule as CheckUpdateRequester: a non-empty suffix wins, and the
            // default host is the fallback.
            String baseUrl = UpgradeConfig.suffix;
            if (TextUtils.isEmpty(baseUrl)){
                baseUrl = UrlParamUtils.serverHost(TrackKeys.BASE_URL) + "/muse/update/switch";
            }else {
                baseUrl = baseUrl + "/muse/update/switch";
            }

            // Returns an empty string for a null context, so the request then goes out without any
            // query parameters.
            String query = CubeRequester.buildQuery(context);
            urlBuilder = new StringBuilder(baseUrl + query);

            String url = urlBuilder.toString();
            URL mURL = new URL(url);
            conn = (HttpURLConnection) mURL.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(15000);
            conn.connect();
            int resCode = conn.getResponseCode();
            if (resCode == 200) {
                InputStream in = conn.getInputStream();
                byte[] bytes = new byte[1024];
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int len;
                while ((len = in.read(bytes)) != -1) {
                    out.write(bytes, 0, len);
                }
                String res = out.toString("utf-8");
                out.close();
                in.close();

                CheckResult result = ResponseUtils.parseCubeResponse(res);
                if (callback != null) {
                    // Switch-on needs all three conditions. If the parse gives null, errNo is
                    // non-zero or isUpdate is false, the result is switch-off.
                    if (result != null && result.getErrNo() == 0 && result.isUpdate()) {
                        callback.onSwitchResult(CubeRequester.RESULT_SWITCH_ON, result.getInterval());
                    } else {
                        callback.onSwitchResult(CubeRequester.RESULT_SWITCH_OFF);
                    }
                }
            } else {
                if (callback != null) {
                    // Passes the HTTP status itself as the flag, for example 500, so callers must
                    // tell it apart from the two result constants.
                    callback.onSwitchResult(resCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                // 99 covers every exception thrown above, from URL building through parsing.
                callback.onSwitchResult(99);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
