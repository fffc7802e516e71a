/*
 * Builds the risk-gateway endpoint URLs: the base is the debug host when DiVideoConfig is in debug
 * mode and sets one, otherwise DEFAULT_HOST, followed by the common gateway prefix; buildUrl
 * appends a path to it.
 */
package com.didichuxing.divideo.http;

import android.text.TextUtils;

import com.didichuxing.divideo.DiVideoConfig;

public final class ApiUrls {
    public static final String DEFAULT_HOST = "";

    public static String buildUrl(final String path) {
        return getBaseUrl() + path;
    }

    public static String getBaseUrl() {
        String baseUrl = DEFAULT_HOST;
        if (DiVideoConfig.isDebug() && !TextUtils.isEmpty(DiVideoConfig.getDebugHost())) {
            baseUrl = DiVideoConfig.getDebugHost();
        }
        if (baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl += "";
        }
        baseUrl += "sec/risk-gateway/common/";
        return baseUrl;
    }

    public static String getBurypointUrl() {
        String burypointPath = "risk_god_video_burypoint";
        // The version and key are sent as fixed query parameters on this URL.
        return getBaseUrl() + burypointPath + "?apiVersion=1.0.0&appKey=YOUR_APP_KEY";
    }
}
