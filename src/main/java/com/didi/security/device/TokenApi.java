/*
 * Static HTTP client for the token backend: it builds JSON bodies, posts them synchronously with a
 * 20-second connect and 60-second read timeout, and wraps any reply in BaseResponse2. Reports go
 * through a two-thread pool. Init errors are sent at once. Session reports are buffered in a
 * shared list and flushed when the configured interval in minutes has passed, or early when the
 * buffer exceeds the configured count. App info from setAppInfo is added to config requests and
 * every report.
 */
package com.didi.security.device;

import android.os.Build;
import android.text.TextUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.didi.security.device.a.BaseResponse2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TokenApi {
    public static final String SDK_VERSION = BuildInfo.VERSION_NAME;
    public static final String API_VERSION = "1.0.0";

    public static String BASE_URL = "https://gateway.example";
    public static String CONFIG_APPLY_PATH = "/sec/risk-gateway/common/devicetoken_config_apply";
    public static String DEVICE_ID_PATH = "/sec/risk-gateway/common/risk_devicetoken_asc_deviceId";
    public static String REPORT_STATE_PATH = "/sec/risk-gateway/common/device_token_report_state";

    private static String appName;
    private static String appVersion;
    private static long lastReportTime;
    /**
     * Runs ReportTask jobs off the caller's thread; at most two posts are in flight at once.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Buffered getSession reports; only reportSession adds to it and flushReports drains it.
     */
    private static ArrayList<JSONObject> pendingReports = new ArrayList<JSONObject>();
    /**
     * Counts only threshold-triggered flushes and is reset by each time-based flush, so at most
     * four early flushes happen between time-based ones.
     */
    private static int failCount = 0;

    /** The setting "driver.server.host" in place of BASE_URL when it is set. */
    private static String baseUrl() {
        String host = System.getProperty("driver.server.host");
        return TextUtils.isEmpty(host) ? BASE_URL : host;
    }

    public static void setAppInfo(String name, String version) {
        appName = name;
        appVersion = version;
    }

    /**
     * Adds only non-empty values, so unset fields are left out rather than sent as empty strings.
     */
    public static void putAppInfo(JSONObject json) throws JSONException {
        if (!TextUtils.isEmpty(appName)) {
            json.put("appName", appName);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            json.put("appVersion", appVersion);
        }
        if (!TextUtils.isEmpty(SDK_VERSION)) {
            json.put("sdkVersion", SDK_VERSION);
        }
    }

    static BaseResponse2 post(String path, String payload) {
        // A null body, such as one left by a failed JSON build, yields an empty response with
        // apiCode 0, so callers see a non-success code.
        if (payload == null) {
            return BaseResponse2.parse(null);
        }
        String result = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(baseUrl() + path + "?apiVersion=" + API_VERSION);
            conn = (HttpURLConnection)url.openConnection(Proxy.NO_PROXY);
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(60000);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            out.write(payload.getBytes());
            out.close();
            conn.connect();
            int resp = conn.getResponseCode();
            // Any status other than 200, or any exception, leaves result null, which parses to an
            // empty BaseResponse2.
            if (resp == 200) {
                StringBuilder sb = new StringBuilder();
                byte[] buf = new byte[1024];
                int len = 0;
                InputStream in = conn.getInputStream();
                while ((len = in.read(buf)) > 0) {
                    sb.append(new String(buf, 0, len));
                }
                in.close();
                result = sb.toString();
            }
        } catch (Exception e) {
            // ignore
        } finally {
            if (conn != null) {
                // Runs on every path, so the connection is released even after an exception.
                conn.disconnect();
            }
        }
        return BaseResponse2.parse(result);
    }

    public static BaseResponse2 fetchConfig(long currentVersion) {
        String reqBody = null;
        try {
            JSONObject req = new JSONObject();
            // The store's current config version, which is 0 until a saved or fetched config sets
            // it.
            req.put("version", currentVersion);
            req.put("os", 1);
            putAppInfo(req);
            reqBody = req.toString();
        } catch (Exception e) {
            // ignore
        }
        return post(CONFIG_APPLY_PATH, reqBody);
    }

    public static BaseResponse2 fetchDeviceId(String reqBody) {
        return post(DEVICE_ID_PATH, reqBody);
    }

    public static void reportInit(String initError) {
        String reqBody = null;
        try {
            JSONArray ja = new JSONArray();
            // Init errors are wrapped in a one-element array and queued at once, bypassing the
            // buffer and the interval check.
            JSONObject jo = buildReport(initError, "init");
            ja.put(jo);
            reqBody = ja.toString();
        } catch (Exception e) {
            // ignore
        }
        if (!TextUtils.isEmpty(reqBody)) {
            submitReport(reqBody);
        }
    }

    public static void reportSession(String session) {
        try {
            JSONObject jo = buildReport(session, "getSession");
            pendingReports.add(jo);
        } catch (Exception e) {
            // ignore
        }
        // reportTime is in minutes: the default 5 gives 5 * 60 * 1000 = 300000 ms. lastReportTime
        // starts at 0, so the first session report normally flushes at once.
        long reportInterval = TokenConfigStore.getInstance().getReportTime() * 60 * 1000;
        if (System.currentTimeMillis() - lastReportTime > reportInterval) {
            failCount = 0;
            flushReports();
        } else {
            int reportNum = TokenConfigStore.getInstance().getReportNum();
            // With the default reportNum of 50, the 51st report buffered within the interval
            // triggers an early flush.
            if (pendingReports.size() > reportNum) {
                failCount++;
                if (failCount < 5) {
                    flushReports();
                }
            }
        }
    }

    private static void flushReports() {
        JSONArray ja = drainReports(pendingReports);
        // An empty buffer sends nothing and leaves lastReportTime unchanged.
        if (ja.length() > 0) {
            try {
                JSONObject jo = new JSONObject();
                // The report array is sent as a JSON string inside the content field, not as a
                // nested array.
                jo.put("content", ja.toString());
                submitReport(jo.toString());
                // lastReportTime moves forward once a flush is queued, whether or not the post
                // later succeeds.
                lastReportTime = System.currentTimeMillis();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private static JSONObject buildReport(String code, String type) throws JSONException {
        JSONObject jo = new JSONObject();
        jo.put("code", code);
        jo.put("os", 1);
        jo.put("type", type);
        jo.put("model", Build.MODEL);
        jo.put("osVersion", Build.VERSION.RELEASE);
        jo.put("timestamp", System.currentTimeMillis());
        putAppInfo(jo);
        return jo;
    }

    /**
     * Skips null entries and clears the list after copying, so this path sends each report at most
     * once.
     */
    private static JSONArray drainReports(ArrayList<JSONObject> reports) {
        JSONArray ja = new JSONArray();
        for (int i = 0; i < reports.size(); i++) {
            JSONObject jo = reports.get(i);
            if (jo != null) {
                ja.put(jo);
            }
        }
        reports.clear();
        return ja;
    }

    private static void submitReport(String reqBody) {
        ReportTask rt = new ReportTask(reqBody);
        executor.execute(rt);
    }
}
