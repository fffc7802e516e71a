/*
 * Hostname verifier for the HTTPS client built in AoeHttpManager. It matches the hostname first
 * against one fixed host, then against a comma-separated list read through ApolloConfig, trimming
 * entries and ignoring case and empty items. Every branch, matched or not, returns the platform
 * default verifier's result for the same hostname and session.
 */
package com.didi.aoe.g;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class WhitelistHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        if ("model-update.example".equalsIgnoreCase(hostname)) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
        // With a null default, the list loop is skipped when the toggle or its parameter is
        // absent.
        String hostnameList = ApolloConfig.getConfig("aoe_sdk_check_update_url_hostname_whitelist", "hostname_whitelist", null);
        if (hostnameList != null) {
            String[] hostnames = hostnameList.split(",");
            for (String h : hostnames) {
                if (!TextUtils.isEmpty(h) && h.trim().equalsIgnoreCase(hostname)) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            }
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
