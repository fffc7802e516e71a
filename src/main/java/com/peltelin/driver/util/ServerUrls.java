/*
 * Chooses the push server address and the API base URLs. While the app is neither ready nor
 * visible, each getter returns the configured or constant value directly; otherwise it asks
 * DebugConfig for a value by key and passes the normal value as the default. resolveUrl instead
 * reads an https_url entry from a file in the app data directory and falls back to the raw config
 * string. The remaining helpers supply a fixed host and strip query strings.
 */
package com.peltelin.driver.util;

import com.devkit.debug.config.DebugConfig;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.base.AppStateFlags;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

public final class ServerUrls {

    private ServerUrls() {
    }

    public static String getPushIp() {
        if (!AppContext.isAppReady()
                && !AppStateFlags.isAppVisible) {
            return ConfigFacade.getInstance().getPushIp();
        } else {
            return getDebugString("push_ip", ConfigFacade.getInstance().getPushIp());
        }
    }

    /**
     * Returns the debug override only when it parses to a positive int. A non-numeric value is
     * logged, and zero or negative values fall through to the configured port in the same way as a
     * parse failure. Example: an override of "0" or "abc" yields ConfigFacade's port.
     */
    public static int getPushPort() {
        if (AppContext.isAppReady()
                || AppStateFlags.isAppVisible) {
            String portStr = getDebugString("push_port", String.valueOf(ConfigFacade
                    .getInstance().getPushPort()));
            try {
                int port = Integer.parseInt(portStr);
                if (port > 0) {
                    return port;
                }
            } catch (Exception ignore) {
                AppLogger.getInstance().error("getPushPort exception");
            }
        }
        return ConfigFacade.getInstance().getPushPort();
    }

    public static String getApiUrl() {
        if (!AppContext.isAppReady()
                && !AppStateFlags.isAppVisible) {
            return ApiUrlConstants.API_URL;
        } else {
            return getDebugString("api_url", ApiUrlConstants.API_URL);
        }
    }

    public static String getApiV2OtherUrl() {
        if (!AppContext.isAppReady()
                && !AppStateFlags.isAppVisible) {
            return ApiUrlConstants.API_V2_OTHER_URL;
        } else {
            return getDebugString("api_v2_other_url",
                    ApiUrlConstants.API_V2_OTHER_URL);
        }
    }

    public static String getApiV2Url() {
        if (!AppContext.isAppReady()
                && !AppStateFlags.isAppVisible) {
            return ApiUrlConstants.API_V2_URL;
        } else {
            return getDebugString("api_v2_url", ApiUrlConstants.API_V2_URL);
        }
    }

    public static String getApiV2BackupUrl() {
        if (!AppContext.isAppReady()
                && !AppStateFlags.isAppVisible) {
            return ApiUrlConstants.API_V2_BACKUP_URL;
        } else {
            return getDebugString("api_v2_other_url",
                    ApiUrlConstants.API_V2_BACKUP_URL);
        }
    }

    /**
     * In the ready or visible state, a non-empty https_url value from udache_dev.txt is returned
     * whatever key is passed. Otherwise, or when that value is empty, the key is looked up in
     * ConfigFacade.
     */
    public static String resolveUrl(String key) {
        if (AppContext.isAppReady()
                || AppStateFlags.isAppVisible) {
            String udacheFilePath = AppUtils
                    .getDataDir() + "udache_dev.txt";
            String value = ConfigFileReader.readValue(udacheFilePath, "https_url");
            if (!StringUtils.isEmpty(value)) {
                return value;
            }
        }
        return ConfigFacade.getInstance().getRawString(key);
    }

    public static String getPassportUrl() {
        if (!AppContext.isAppReady()
                && !AppStateFlags.isAppVisible) {
            return ApiUrlConstants.PASSPORT_URL;
        } else {
            return getDebugString("passport_url",
                    ApiUrlConstants.PASSPORT_URL);
        }
    }

    private static String getDebugString(String key, String defaultValue) {
        return DebugConfig.getInstance().getString(key, defaultValue);
    }

    public static String getDefaultHost() {
        return "203.0.113.10";
    }

    /**
     * Returns the text before the first '?': "a/b?x=1?y" gives "a/b", and "?x=1" gives an empty
     * string. Input that StringUtils.isEmpty accepts, or that has no '?', comes back unchanged.
     */
    public static String stripQuery(String urlString) {
        if (StringUtils.isEmpty(urlString) || !urlString.contains("?")) {
            return urlString;
        }
        return urlString.split("[?]")[0];
    }
}
