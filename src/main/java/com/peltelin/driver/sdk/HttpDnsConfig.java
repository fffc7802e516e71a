/*
 * DNS source for the network integration. Each call to getHttpDnsParams builds fresh params
 * carrying a fixed app name, the server URL from WebUrlProvider and the host list given at
 * construction.
 */
package com.peltelin.driver.sdk;

import android.content.Context;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.api.WebUrlProvider;
import com.didi.sdk.netintegration.common.AbstractDnsSource;

import java.util.Arrays;

import didihttpdns.model.HttpDnsParams;

final class HttpDnsConfig extends AbstractDnsSource {
    final WebUrlProvider config;
    final String[] hosts;

    HttpDnsConfig(WebUrlProvider config, String[] hosts) {
        this.config = config;
        this.hosts = hosts;
    }

    @Override
    public HttpDnsParams getHttpDnsParams() {
        HttpDnsParams model = new HttpDnsParams();
        model.appName = "httpdns_android_driver";
        model.serverUrl = config.getHttpDnsUrl();
        // Arrays.asList wraps the same array, so the list is fixed in size and reflects the hosts
        // array passed in.
        model.hostList = Arrays.asList(hosts);
        return model;
    }

    @Override
    public String getUid() {
        return UserInfoManager.getInstance().getUid();
    }

    @Override
    public int getCityId(Context context) {
        // Returns -1 for any context; getBizId below also returns -1.
        return -1;
    }

    @Override
    public String getAppName() {
        return "newsparrow_app";
    }

    @Override
    public int getBizId() {
        return -1;
    }
}
