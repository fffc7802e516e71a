/*
 * Stand-in for the network integration SDK's parameter source (com.didi.sdk.netintegration.basecore,
 * outside code): what the program tells the HTTP DNS of itself.
 */
package com.didi.sdk.netintegration.basecore;

import android.content.Context;

import didihttpdns.model.DnsConfig;
import didihttpdns.model.HttpDnsParams;

public interface NetParamProvider {
    HttpDnsParams getHttpDnsParams();

    String getUid();

    int getCityId(Context context);

    String getAppName();

    int getBizId();

    boolean isEnabled(Context context);

    String getToken();

    DnsConfig getDnsConfig();

    boolean isHttpsEnabled();
}
