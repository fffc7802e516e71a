/*
 * Builds gateway URLs from a base host, followed by the common gateway path. The host is either
 * PREFIX or, when enabled and non-empty, the custom host from GauzeConfig.
 */
package com.didichuxing.diface.gauze.http;

import android.text.TextUtils;

import com.didichuxing.diface.gauze.GauzeConfig;

public final class GauzeUrls {
    private static final String PREFIX = "";
    private static final String COMMON_PATH = "sec/risk-gateway/common/";


    public static String buildUrl(String common) {
        return baseUrl() + common;
    }

    public static String baseUrl() {
        String baseUrl = PREFIX;
        if (GauzeConfig.isCustomHostEnabled() && !TextUtils.isEmpty(GauzeConfig.getCustomHost())) {
            baseUrl = GauzeConfig.getCustomHost();
        }

        // Adds a slash only when the host lacks one, so host a and host a/ both yield
        // a/sec/risk-gateway/common/.
        if (baseUrl.charAt(baseUrl.length() - 1) != '/') {
            return baseUrl + "/" + COMMON_PATH;
        } else {
            return baseUrl + COMMON_PATH;
        }
    }

    public static final String reportUrl() {
        return baseUrl() + "dd_mask_report_sdk_data?apiVersion=1.0.0&appKey=APP_KEY";
    }

}
