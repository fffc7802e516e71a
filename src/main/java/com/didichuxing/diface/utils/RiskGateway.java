/*
 * Builds URLs and request parameters for the risk gateway API and bridges HTTP results to
 * callbacks. Every URL starts from getBaseUrl, which prefers a configured custom host, then adds
 * the common path and an intent. buildUrl appends the apiVersion, appKey and optional sign query
 * parameters. The buildSignedParams methods sign a JSON body's fields in key order, and the
 * downloadFile overloads hand responses to FileDownloader or ModelFileDownloader.
 */
package com.didichuxing.diface.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.dfbasesdk.utils.SignUtils;
import com.didichuxing.dfbasesdk.utils.ThreadHelper;
import com.didichuxing.diface.core.DiFaceManager;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.diface.utils.http.BaseResult;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RiskGateway {
    /**
     * Callback for plain downloads; FileDownloader calls it through ThreadUtil.post.
     */
    public interface DownloadCallback {
        void onSuccess();
        void onFailure(IOException exception);
    }

    /**
     * Result listener for model downloads; it receives false on any network, write or enqueue
     * failure.
     */
    public interface DownloadResultListener {
        void onResult(boolean success);
    }

    private static final String DEFAULT_HOST = "https://gateway.example/";

    private static final String COMMON_PATH = "sec/risk-gateway/common/";
    private static final String API_VERSION = "1.0.0";
    private static final String APP_KEY = "190001";

    /**
     * Default base host; getBaseUrl may replace it per call with the configured host.
     */
    private static String host = DEFAULT_HOST;

    /**
     * The custom host is used only when the manager exists, custom hosts are enabled, a config
     * exists and its host is non-empty. A missing trailing slash is added (for example, "h"
     * becomes "h/") so that path segments join cleanly.
     */
    private static String getBaseUrl() {
        String baseUrl = host;
        if (DiFaceManager.getInstance() != null && DiFaceManager.getInstance().isCustomHostEnabled()
                && DiFaceManager.getInstance().getConfig() != null
                && !TextUtils.isEmpty(DiFaceManager.getInstance().getConfig().getHost())) {
            baseUrl = DiFaceManager.getInstance().getConfig().getHost();
        }
        if (baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl += '/';
        }
        return baseUrl;
    }

    /**
     * The trailing '?' opens the query string that buildUrl's parameters are appended to; for
     * example, path "x" yields base + COMMON_PATH + "x?".
     */
    public static String getApiUrl(String path) {
        return getBaseUrl() + COMMON_PATH + path + '?';
    }

    public static String getCommonUrl() {
        return getBaseUrl() + COMMON_PATH;
    }

    /**
     * Carries a fixed apiVersion and no appKey or sign, unlike the URLs built by buildUrl.
     */
    public static String getSessionIdUrl() {
        return getBaseUrl() + COMMON_PATH + "dd_face_apply_sessionid" + "?apiVersion=1.0.0";
    }

    public static String getDefaultApiUrl(String intent) {
        return getVersionedUrl(intent, API_VERSION);
    }

    /**
     * SignUtils computes the sign from params, and it is appended together with the default
     * version and app key.
     */
    public static String getSignedUrl(String intent, TreeMap<String, Object> params) {
        return buildUrl(intent, API_VERSION, APP_KEY,
                SignUtils.sign(params));
    }

    public static String getVersionedUrl(String intent, String version) {
        return getAppUrl(intent, version, APP_KEY);
    }

    public static String getAppUrl(String intent, String version, String appKey) {
        return buildUrl(intent, version, appKey, "");
    }

    /**
     * Version, appKey and sign are each added only when non-empty, so getAppUrl, which passes an
     * empty sign, yields unsigned URLs.
     */
    private static String buildUrl(String intent, String version, String appKey, String sign) {
        Uri.Builder builder = Uri.parse(getApiUrl(intent)).buildUpon();
        if (!TextUtils.isEmpty(version)) {
            builder.appendQueryParameter("apiVersion", version);
        }
        if (!TextUtils.isEmpty(appKey)) {
            builder.appendQueryParameter("appKey", appKey);
        }
        if (!TextUtils.isEmpty(sign)) {
            builder.appendQueryParameter("sign", sign);
        }
        return builder.toString();
    }

    /**
     * The body fields themselves are not included: the map holds only apiVersion, appKey and a
     * sign computed over the parsed JSON, which the TreeMap hands to SignUtils in key order.
     */
    public static Map<String, Object> buildSignedParams(String json) {
        Map<String, Object> params = new HashMap<>();
        String sign = SignUtils.sign(parseJsonToTreeMap(json));
        params.put("apiVersion", API_VERSION);
        params.put("appKey", APP_KEY);
        params.put("sign", sign);
        return params;
    }

    /**
     * Works like buildSignedParams plus an "api" entry; the api name is not part of the signed
     * data.
     */
    public static Map<String, Object> buildSignedParamsWithApi(String json, String api) {
        Map<String, Object> params = new HashMap<>();
        params.put("api", api);
        String sign = SignUtils.sign(parseJsonToTreeMap(json));
        params.put("apiVersion", API_VERSION);
        params.put("appKey", APP_KEY);
        params.put("sign", sign);
        return params;
    }

    /**
     * Returns null for null input and an empty map for malformed JSON, because the JSONObject
     * constructor throws before any key is copied. Nested objects and arrays are stored as
     * JSONObject or JSONArray values, not flattened.
     */
    public static TreeMap<String, Object> parseJsonToTreeMap(String json) {
        if (json == null) {
            return null;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        String k;
        try {
            JSONObject origin = new JSONObject(json);
            Iterator<String> keys = origin.keys();
            while (keys.hasNext()) {
                k = keys.next();
                params.put(k, origin.opt(k));
            }
        } catch (JSONException e) {
            LogUtils.logStackTrace(e);
        }
        return params;
    }

    /**
     * Code 2 means the result was null or its apiCode was not 200; dispatchError uses code 1 for
     * transport errors.
     */
    public static <T extends BaseResult> void dispatchResult(AbsHttpCallback<T> callback, T result) {
        if (result != null && result.apiCode == 200) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(2,
                    "server error");
        }
    }

    public static <T extends BaseResult> void dispatchError(AbsHttpCallback<T> callback, IOException error) {
        callback.onFailed(1,
                error.getMessage());
    }

    public static void downloadFile(Context context, String url, File toFile, DownloadCallback callback) {
        // Unlike the listener overload, errors while creating or enqueuing the request propagate
        // to the caller here.
        HttpRpcClient http = (HttpRpcClient) new RpcServiceFactory(context).getRpcClient("http");
        final HttpRpcRequest request = new HttpRpcRequest.Builder().setUrl(url).build();
        http.newRpc(request).enqueue(new FileDownloader(toFile, callback, request));
    }

    /**
     * Any exception while setting up or enqueuing the request becomes a posted
     * NotifyDownloadFailedLogged, so the listener still receives false.
     */
    public static void downloadFile(Context context, String url, File toFile, final DownloadResultListener listener) {
        try {
            HttpRpcClient http = (HttpRpcClient) new RpcServiceFactory(context).getRpcClient("http");
            final HttpRpcRequest request = new HttpRpcRequest.Builder().setUrl(url).build();
            http.newRpc(request).enqueue(new ModelFileDownloader(toFile, listener));
        } catch (Exception e) {
            final NotifyDownloadFailedLogged runnable = new NotifyDownloadFailedLogged(listener);
            ThreadHelper.post(runnable);
        }
    }

    public static void noOp(int value) {}
}
