/*
 * Implements the toggle service by forwarding to the remote toggle SDK. init configures the SDK,
 * and each getToggle call wraps the SDK's toggle in a Toggle, or in an ObservableToggle paired
 * with the given listener.
 */
package com.didi.sdk.foundation.apollo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.ApolloService;

@com.didichuxing.foundation.factory.annotation.ServiceProvider(ApolloService.class)
public class ApolloServiceImpl implements ApolloService {

    @Override
    public void init(@NonNull Context context) {
        // The application context is passed, so no short-lived Activity context reaches the SDK.
        com.didichuxing.apollo.sdk.Apollo.init(context.getApplicationContext());
        // The server address and request handler are set right after the SDK's own init call.
        com.didichuxing.apollo.sdk.Apollo.setServerUrl("https://config.example/");
        com.didichuxing.apollo.sdk.Apollo.setRequestHandler(ApolloConfig.getReqHandler());
    }

    @Override
    public Toggle getToggle(@NonNull String k) {
        return new Toggle(com.didichuxing.apollo.sdk.Apollo.getToggle(k));
    }

    @Override
    public Toggle getToggle(@NonNull String k, boolean b) {
        // The boolean is passed unchanged to the SDK's two-argument getToggle.
        return new Toggle(com.didichuxing.apollo.sdk.Apollo.getToggle(k, b));
    }

    @Override
    public ObservableToggle getToggle(@NonNull String k, @NonNull ToggleListener listener) {
        // Each call builds a new ObservableToggle around the listener.
        return new ObservableToggle(com.didichuxing.apollo.sdk.Apollo.getToggle(k), listener);
    }

    @Override
    public ObservableToggle getToggle(@NonNull String k, boolean b, @NonNull ToggleListener listener) {
        return new ObservableToggle(com.didichuxing.apollo.sdk.Apollo.getToggle(k, b), listener);
    }
}
