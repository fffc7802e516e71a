/*
 * Reads a typed parameter from a remote toggle's experiment and holds the hostname verifier used
 * by the HTTPS client.
 */
package com.didi.aoe.g;

import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.Toggle;

import javax.net.ssl.HostnameVerifier;

public class ApolloConfig {

    public static HostnameVerifier HOSTNAME_VERIFIER = new WhitelistHostnameVerifier();

    /**
     * Returns defaultValue when the toggle is missing, not allowed, or has no experiment. T is
     * inferred from defaultValue, so with a null default the assignment target fixes the type, as
     * WhitelistHostnameVerifier does for String.
     */
    @SuppressWarnings("unchecked")
    static <T> T getConfig(String toggleKey, String paramKey, T defaultValue) {
        Toggle toggle = com.didichuxing.apollo.sdk.Apollo.getToggle(toggleKey);
        if (toggle != null && toggle.allow()) {
            Experiment params = toggle.getExperiment();
            if (params != null) {
                return params.getParam(paramKey, defaultValue);
            }
        }
        return defaultValue;
    }
}
