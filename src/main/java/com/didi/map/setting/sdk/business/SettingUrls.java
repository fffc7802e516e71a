/*
 * Endpoint constants for the navigation-settings service: fetchUrl reads settings and updateUrl
 * writes them, both under baseUrl.
 */
package com.didi.map.setting.sdk.business;

public class SettingUrls {
    public static final String baseUrl = "https://map-api.example";
    public static final String fetchUrl = baseUrl + "/navi-conf/v1/fetch";
    public static final String updateUrl = baseUrl + "/navi-conf/v1/update";
}
