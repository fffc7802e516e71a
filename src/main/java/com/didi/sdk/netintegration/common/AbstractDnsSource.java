/*
 * Base NetParamProvider that leaves city id, business id and uid to subclasses. It defaults the
 * rest to enabled, no token, no DNS config and HTTPS off, and subclasses override any of these as
 * needed.
 */
package com.didi.sdk.netintegration.common;

import android.content.Context;

import com.didi.sdk.netintegration.basecore.NetParamProvider;

import didihttpdns.model.DnsConfig;

public abstract class AbstractDnsSource implements NetParamProvider {

    @Override
    public abstract int getCityId(Context context);

    @Override
    public boolean isEnabled(Context context) { return true; }

    @Override
    public abstract int getBizId();

    @Override
    public abstract String getUid();

    @Override
    public String getToken() { return null; }

    @Override
    public DnsConfig getDnsConfig() { return null; }

    @Override
    public boolean isHttpsEnabled() {
        return false;
    }
}
