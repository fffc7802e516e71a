/*
 * Sends hybrid-page tracking events through HybridManager.trackEvent. Each method builds a new map
 * and sends it under one fixed event name, so calls share no state.
 */
package com.didi.sdk.foundation.hybrid.utils;

import com.didi.sdk.foundation.hybrid.HybridManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>A class of helper to send hybrid statistics.</p>
 */
public class HybridStatistics {

    public static final String WEB_ACTIVITY = "web_activity";

    public static final String WEB_FRAGMENT = "web_fragment";

    //H5调用jsbridge
    public static void trackJsMethodCall(String method) {

        Map<String, Object> params = new HashMap<>();
        // The value is stored as given, null included, since HashMap allows null values.
        params.put("js_method", method);

        HybridManager.trackEvent("tech_kfdriver_hybrid_page_call_js_method", params);
    }

    //H5命中资源拦截
    public static void trackResourceIntercept(String resource) {

        Map<String, Object> params = new HashMap<>();
        params.put("page_url", resource);

        HybridManager.trackEvent("tech_kfdriver_load_resources_intercept", params);
    }

    //Webview 内发起网络请求命中拦截
    public static void trackWebviewIntercept(String resource) {

        Map<String, Object> params = new HashMap<>();
        // The argument goes under the key host, although the parameter is named resource.
        params.put("host", resource);

        HybridManager.trackEvent("tech_kfdriver_webview_intercept", params);
    }

    //统计司机通过不同入口查单
    public static void trackCheckOrderDetail(String source, String oid, String orderStatus){

        Map<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put("oid", oid);
        params.put("orderStatus", orderStatus);

        HybridManager.trackEvent("driver_bridge_checkOrderDetail", params);
    }

    //添加H5通用参数统计
    public static void trackCommonParams(int isClient, String host, String path, Map<String, String> params){

        Map<String, Object> newparams = new HashMap<>();
        // The int is stored under the key "action" as a boxed Integer, not under its parameter
        // name.
        newparams.put("action", isClient);
        newparams.put("host", host);
        newparams.put("path", path);
        // The whole map is sent as one JSON string: a map with a → "1" becomes the text {"a":"1"},
        // and a null map becomes the text null.
        newparams.put("params",new Gson().toJson(params));

        HybridManager.trackEvent("tech_kfdriver_h5_common_params", newparams);
    }

}
