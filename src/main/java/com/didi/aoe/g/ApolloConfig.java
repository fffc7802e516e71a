package com.didi.aoe.g;

import com.didichuxing.apollo.sdk.p;
import com.didichuxing.apollo.sdk.r;

import javax.net.ssl.HostnameVerifier;

public class ApolloConfig {

    public static HostnameVerifier HOSTNAME_VERIFIER = new WhitelistHostnameVerifier();

    @SuppressWarnings("unchecked")
    static <T> T getConfig(String toggleKey, String paramKey, T defaultValue) {
        r toggle = com.didichuxing.apollo.sdk.a_2.a(toggleKey);
        if (toggle != null && toggle.b()) {
            p params = toggle.c();
            if (params != null) {
                return (T) params.a(paramKey, defaultValue);
            }
        }
        return defaultValue;
    }
}
